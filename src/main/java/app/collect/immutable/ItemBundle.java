/*
 * Parcelable holder for a name, a list of TagItem and an Info, written in SafeParcel layout under
 * field ids 1, 2 and 3; ItemBundleCreator reads those same ids back, so the ids in both files must
 * stay in step.
 */
package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.model.Info;

import java.util.List;

public final class ItemBundle extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ItemBundle> CREATOR = new ItemBundleCreator();

    public String name;
    public List<TagItem> tags;
    public Info info;

    public ItemBundle(String name, List<TagItem> tags, Info info) {
        this.name = name;
        this.tags = tags;
        this.info = info;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // objectStart marks the start of this object's data so finishObjectHeader can fill in its length once all fields are
        // written.
        int objectStart = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null value is left out of the parcel, and the reader then keeps its null
        // default.
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        SafeParcelWriter.writeTypedList(parcel, 2, this.tags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.info, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, objectStart);
    }
}
