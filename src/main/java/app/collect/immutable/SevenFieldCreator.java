package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SevenFieldCreator implements Parcelable.Creator {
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
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002': text2 = SafeParcelReader.createString(parcel, header); break;
                case '\u0003': text3 = SafeParcelReader.createString(parcel, header); break;
                case '\u0004': text4 = SafeParcelReader.createString(parcel, header); break;
                case '\u0005': text5 = SafeParcelReader.createString(parcel, header); break;
                case '\u0006': text6 = SafeParcelReader.createString(parcel, header); break;
                case '\u0007': text7 = SafeParcelReader.createString(parcel, header); break;
                case '\b': text8 = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Label(text2, text3, text4, text5, text6, text7, text8);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Label[size];
    }
}
