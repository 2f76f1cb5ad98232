package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

public final class LabeledEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int b1 = MediaSessionCompat.O1(parcel);
        String f2 = null;
        String f3 = null;
        String f4 = null;
        Metadata f5 = null;
        while (parcel.dataPosition() < b1) {
            int i = parcel.readInt();
            switch ((char) i) {
                case '\u0002': f2 = MediaSessionCompat.L(parcel, i); break;
                case '\u0003': f3 = MediaSessionCompat.L(parcel, i); break;
                case '\u0004': f4 = MediaSessionCompat.L(parcel, i); break;
                case '\u0005': f5 = MediaSessionCompat.J(parcel, i, Metadata.CREATOR); break;
                default: MediaSessionCompat.J1(parcel, i);
            }
        }
        MediaSessionCompat.U(parcel, b1);
        return new LabeledEntry(f2, f3, f4, f5);
    }

    @Override
    public final Object[] newArray(int n) {
        return new LabeledEntry[n];
    }
}
