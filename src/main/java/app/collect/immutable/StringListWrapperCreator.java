/*
 * Reads a StringListWrapper back from a parcel. Only field 2 is taken, as a string list, and every
 * other field is skipped by its length.
 */
package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class StringListWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<String> values = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If field 2 appears twice, the later list replaces the earlier one.
                values = SafeParcelReader.createStringList(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // When field 2 is absent, values stays null, and the StringListWrapper constructor turns
        // that into an empty list.
        return new StringListWrapper(values);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringListWrapper[size];
    }
}
