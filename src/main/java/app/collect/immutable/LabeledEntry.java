/*
 * Parcelable record of three optional strings and a Metadata object, written as SafeParcel fields
 * 2 to 5 and rebuilt by LabeledEntryCreator.
 */
package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LabeledEntry extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    public String title;
    public String subtitle;
    public String summary;
    public Metadata metadata;
    public static final Parcelable.Creator<LabeledEntry> CREATOR = new LabeledEntryCreator();

    /**
     * Leaves every field null, which is also the state of an entry when none of its fields are
     * present in a parcel.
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
    public final void writeToParcel(Parcel parcel, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(parcel);

        // With the last argument false, a null value is left out of the parcel, and the creator
        // then leaves that field null.
        SafeParcelWriter.writeString(parcel, 2, this.title, false);
        SafeParcelWriter.writeString(parcel, 3, this.subtitle, false);
        SafeParcelWriter.writeString(parcel, 4, this.summary, false);
        SafeParcelWriter.writeParcelable(parcel, 5, this.metadata, flags, false);

        SafeParcelWriter.finishObjectHeader(parcel, objectStart);
    }
}
