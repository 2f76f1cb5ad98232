package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TripleStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int b1 = SafeParcelReader.validateObjectHeader(parcel);
        String s = null;
        String s2 = null;
        String s3 = null;
        while (parcel.dataPosition() < b1) {
            int n = parcel.readInt();
            switch ((char) n) {
                case '\u0001':
                    s = SafeParcelReader.createString(parcel, n);
                    break;
                case '\u0002':
                    s2 = SafeParcelReader.createString(parcel, n);
                    break;
                case '\u0003':
                    s3 = SafeParcelReader.createString(parcel, n);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, n);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, b1);
        return new TripleStringParcel(s, s2, s3);
    }

    @Override
    public final Object[] newArray(int n) {
        return new TripleStringParcel[n];
    }
}
