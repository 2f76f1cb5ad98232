package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NestedRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int b1 = SafeParcelReader.validateObjectHeader(parcel);
        FullRecord f1 = null;
        while (parcel.dataPosition() < b1) {
            int i = parcel.readInt();
            if ((char) i != '\u0001') {
                SafeParcelReader.skipUnknownField(parcel, i);
            } else {
                f1 = SafeParcelReader.createParcelable(parcel, i, FullRecord.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, b1);
        return new NestedRecordParcel(f1);
    }

    @Override
    public final Object[] newArray(int n) {
        return new NestedRecordParcel[n];
    }
}
