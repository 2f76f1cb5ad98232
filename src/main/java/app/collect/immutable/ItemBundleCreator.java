package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.model.Info;

import java.util.ArrayList;

public final class ItemBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End offset of this object's data; fields are read until the parcel position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        ArrayList<TagItem> tags = null;
        Info info = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // field id is held in the low 16 bits of the header
            char field = (char) (65535 & readInt);
            if (field == 1) {
                name = SafeParcelReader.createString(parcel, readInt);
            } else if (field == 2) {
                tags = SafeParcelReader.createTypedList(parcel, readInt, TagItem.CREATOR);
            } else if (field != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                info = SafeParcelReader.createParcelable(parcel, readInt, Info.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ItemBundle(name, tags, info);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ItemBundle[i];
    }
}
