package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * Writes the label as field 1 and the payload as field 2; a reader has to use the same field
 * numbers.
 */
public final class LabelPayloadParcel extends e.b.b.b.d.o.u.a {
    public static final Parcelable.Creator<LabelPayloadParcel> CREATOR = new LabelPayloadCreator();
    public final e.b.d.i.w payload;
    public final String label;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is the header start, which the closing call needs to back-fill the
        // total length.
        int c = MediaSessionCompat.c(parcel);
        MediaSessionCompat.W1(parcel, 1, this.label, false);
        MediaSessionCompat.V1(parcel, 2, this.payload, i, false);
        MediaSessionCompat.n2(parcel, c);
    }

    public LabelPayloadParcel(String label, e.b.d.i.w payload) {
        this.label = label;
        this.payload = payload;
    }
}
