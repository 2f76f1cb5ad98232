package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * Three strings written as fields 1 to 3, read back in the same numbers by TripleStringCreator.
 */
public final class TripleStringParcel extends e.b.b.b.d.o.u.a {

    public final String first;
    public final String second;
    public final String third;
    public static final Parcelable.Creator<TripleStringParcel> CREATOR = new TripleStringCreator();

    public TripleStringParcel(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The header position is needed to back-fill the length at the end.
        int b1 = MediaSessionCompat.c(parcel);

        MediaSessionCompat.W1(parcel, 1, this.first, false);
        MediaSessionCompat.W1(parcel, 2, this.second, false);
        MediaSessionCompat.W1(parcel, 3, this.third, false);

        MediaSessionCompat.n2(parcel, b1);
    }
}
