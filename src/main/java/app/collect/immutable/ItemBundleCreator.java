/*
 * Rebuilds an ItemBundle from a SafeParcel stream: the object header gives the end position, then
 * it reads one header per field and dispatches on its id, and any field not found stays null.
 */
package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.model.Info;

import java.util.ArrayList;

public final class ItemBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        ArrayList<TagItem> tags = null;
        Info info = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // field id is held in the low 16 bits of the header
            int field = SafeParcelReader.getFieldId(header);
            if (field == 1) {
                name = SafeParcelReader.createString(parcel, header);
            } else if (field == 2) {
                tags = SafeParcelReader.createTypedList(parcel, header, TagItem.CREATOR);
            } else if (field != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                info = SafeParcelReader.createParcelable(parcel, header, Info.CREATOR);
            }
        }
        // Checks that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ItemBundle(name, tags, info);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ItemBundle[size];
    }
}
