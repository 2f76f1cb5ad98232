package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * Fields are numbered 2 to 5; LabeledEntryCreator reads the same numbers, so renumbering one side
 * breaks the other.
 */
public final class LabeledEntry extends e.b.b.b.d.o.u.a {

    public String title;
    public String subtitle;
    public String summary;
    public Metadata metadata;
    public static final Parcelable.Creator<LabeledEntry> CREATOR = new LabeledEntryCreator();

    /**
     * Leaves every field null; writing then passes null with the flag false for each field.
     */
    public LabeledEntry() {
    }

    public LabeledEntry(String title, String subtitle, String summary, Metadata metadata) {
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.metadata = metadata;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Must be paired with the closing call at the end so the header records the written
        // length.
        int n = MediaSessionCompat.c(parcel);

        MediaSessionCompat.W1(parcel, 2, this.title, false);
        MediaSessionCompat.W1(parcel, 3, this.subtitle, false);
        MediaSessionCompat.W1(parcel, 4, this.summary, false);
        MediaSessionCompat.V1(parcel, 5, this.metadata, i, false);

        MediaSessionCompat.n2(parcel, n);
    }
}
