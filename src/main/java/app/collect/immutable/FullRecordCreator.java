package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FullRecordCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text2 = null;
        String text3 = null;
        String text4 = null;
        String text5 = null;
        String text6 = null;
        String text7 = null;
        String text8 = null;
        String text9 = null;
        String text13 = null;
        boolean flag10 = false;
        boolean flag11 = false;
        String text14 = null;
        String text15 = null;
        String text12 = null;
        boolean flag16 = false;
        String text17 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    text2 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0003':
                    text3 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0004':
                    text4 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0005':
                    text5 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0006':
                    text6 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0007':
                    text7 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\b':
                    text8 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\t':
                    text9 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\n':
                    flag10 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u000b':
                    flag11 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u000f':
                    text15 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\r':
                    text13 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u000e':
                    text14 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\f':
                    text12 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0010':
                    flag16 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0011':
                    text17 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FullRecord(text2, text3, text4, text5, text6, text7, text8, text9, flag10, flag11, text12, text13, text14, text15, flag16, text17);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FullRecord[size];
    }
}
