/*
 * Rebuilds a CountedStringList from a SafeParcel object. It reads field 1 as the count and field 2
 * as the string list, and skips any other field.
 */
package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class CountedListCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int count = 0;
        ArrayList items = null;
        // Reads field headers until the end offset taken from the object header. A field seen
        // twice keeps its last value, and an absent field leaves count at 0 or items null.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    items = SafeParcelReader.createStringList(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CountedStringList(count, items);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CountedStringList[size];
    }
}
