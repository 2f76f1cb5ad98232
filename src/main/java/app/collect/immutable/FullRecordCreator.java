package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FullRecordCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int b1 = SafeParcelReader.validateObjectHeader(parcel);
        String s = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        String s5 = null;
        String s6 = null;
        String s7 = null;
        String s8 = null;
        String s9 = null;
        boolean b2 = false;
        boolean b3 = false;
        String s10 = null;
        String s11 = null;
        String s12 = null;
        boolean b4 = false;
        String s14 = null;
        while (parcel.dataPosition() < b1) {
            int n = parcel.readInt();
            switch ((char) n) {
                case '\u0002':
                    s = SafeParcelReader.createString(parcel, n);
                    break;
                case '\u0003':
                    s2 = SafeParcelReader.createString(parcel, n);
                    break;
                case '\u0004':
                    s3 = SafeParcelReader.createString(parcel, n);
                    break;
                case '\u0005':
                    s4 = SafeParcelReader.createString(parcel, n);
                    break;
                case '\u0006':
                    s5 = SafeParcelReader.createString(parcel, n);
                    break;
                case '\u0007':
                    s6 = SafeParcelReader.createString(parcel, n);
                    break;
                case '\b':
                    s7 = SafeParcelReader.createString(parcel, n);
                    break;
                case '\t':
                    s8 = SafeParcelReader.createString(parcel, n);
                    break;
                case '\n':
                    b2 = SafeParcelReader.readBoolean(parcel, n);
                    break;
                case '\u000b':
                    b3 = SafeParcelReader.readBoolean(parcel, n);
                    break;
                case '\u000f':
                    s11 = SafeParcelReader.createString(parcel, n);
                    break;
                case '\r':
                    s9 = SafeParcelReader.createString(parcel, n);
                    break;
                case '\u000e':
                    s10 = SafeParcelReader.createString(parcel, n);
                    break;
                case '\f':
                    s12 = SafeParcelReader.createString(parcel, n);
                    break;
                case '\u0010':
                    b4 = SafeParcelReader.readBoolean(parcel, n);
                    break;
                case '\u0011':
                    s14 = SafeParcelReader.createString(parcel, n);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, n);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, b1);
        return new FullRecord(s, s2, s3, s4, s5, s6, s7, s8, b2, b3, s12, s9, s10, s11, b4, s14);
    }

    @Override
    public final Object[] newArray(int n) {
        return new FullRecord[n];
    }
}
