package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * Writes the nested record as field 1, which NestedRecordCreator reads back with
 * FullRecord.CREATOR.
 */
public final class NestedRecordParcel extends e.b.b.b.d.o.u.a {
    public static final Parcelable.Creator<NestedRecordParcel> CREATOR = new NestedRecordCreator();
    public final FullRecord nested;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int n = MediaSessionCompat.c(parcel);

        // The false flag is passed the same way for a null nested record.
        MediaSessionCompat.V1(parcel, 1, this.nested, i, false);

        MediaSessionCompat.n2(parcel, n);
    }

    public NestedRecordParcel(FullRecord nested) {
        this.nested = nested;
    }
}
