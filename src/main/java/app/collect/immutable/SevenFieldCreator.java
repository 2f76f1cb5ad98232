package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

public final class SevenFieldCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int b1 = MediaSessionCompat.O1(parcel);
        String f2 = null;
        String f3 = null;
        String f4 = null;
        String f5 = null;
        String f6 = null;
        String f7 = null;
        String f8 = null;
        while (parcel.dataPosition() < b1) {
            int i = parcel.readInt();
            switch ((char) i) {
                case '\u0002': f2 = MediaSessionCompat.L(parcel, i); break;
                case '\u0003': f3 = MediaSessionCompat.L(parcel, i); break;
                case '\u0004': f4 = MediaSessionCompat.L(parcel, i); break;
                case '\u0005': f5 = MediaSessionCompat.L(parcel, i); break;
                case '\u0006': f6 = MediaSessionCompat.L(parcel, i); break;
                case '\u0007': f7 = MediaSessionCompat.L(parcel, i); break;
                case '\b': f8 = MediaSessionCompat.L(parcel, i); break;
                default: MediaSessionCompat.J1(parcel, i);
            }
        }
        MediaSessionCompat.U(parcel, b1);
        return new Label(f2, f3, f4, f5, f6, f7, f8);
    }

    @Override
    public final Object[] newArray(int n) {
        return new Label[n];
    }
}
