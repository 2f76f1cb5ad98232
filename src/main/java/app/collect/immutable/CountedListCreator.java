package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.ArrayList;

public final class CountedListCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int b1 = MediaSessionCompat.O1(parcel);
        int n = 0;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < b1) {
            int n2 = parcel.readInt();
            switch ((char) n2) {
                case '\u0001':
                    n = MediaSessionCompat.g1(parcel, n2);
                    break;
                case '\u0002':
                    arrayList = MediaSessionCompat.N(parcel, n2);
                    break;
                default:
                    MediaSessionCompat.J1(parcel, n2);
                    break;
            }
        }
        MediaSessionCompat.U(parcel, b1);
        return new CountedStringList(n, arrayList);
    }

    @Override
    public final Object[] newArray(int n) {
        return new CountedStringList[n];
    }
}
