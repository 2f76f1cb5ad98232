package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Record for an item of the tag lists in ItemBundle (field 2) and RecordBundle (field 14). No
 * caller reads any of its fields, so it carries none: it is written as an empty object and
 * TagItemCreator skips whatever fields it finds.
 */
public final class TagItem extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<TagItem> CREATOR = new TagItemCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int c = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.finishObjectHeader(parcel, c);
    }
}
