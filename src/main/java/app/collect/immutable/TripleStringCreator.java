package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

public final class TripleStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int b1 = MediaSessionCompat.O1(parcel);
        String s = null;
        String s2 = null;
        String s3 = null;
        while (parcel.dataPosition() < b1) {
            int n = parcel.readInt();
            switch ((char) n) {
                case '\u0001':
                    s = MediaSessionCompat.L(parcel, n);
                    break;
                case '\u0002':
                    s2 = MediaSessionCompat.L(parcel, n);
                    break;
                case '\u0003':
                    s3 = MediaSessionCompat.L(parcel, n);
                    break;
                default:
                    MediaSessionCompat.J1(parcel, n);
                    break;
            }
        }
        MediaSessionCompat.U(parcel, b1);
        return new TripleStringParcel(s, s2, s3);
    }

    @Override
    public final Object[] newArray(int n) {
        return new TripleStringParcel[n];
    }
}
