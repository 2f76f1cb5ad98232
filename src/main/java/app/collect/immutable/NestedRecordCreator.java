/*
 * Rebuilds a NestedRecordParcel from a SafeParcel object whose only read field, number 1, holds a
 * FullRecord parsed through FullRecord.CREATOR.
 */
package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NestedRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        FullRecord nested = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                nested = SafeParcelReader.createParcelable(parcel, header, FullRecord.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If field 1 is absent, the wrapper holds null. Other field numbers are skipped, so extra
        // fields in the parcel do not stop this reader.
        return new NestedRecordParcel(nested);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NestedRecordParcel[size];
    }
}
