/*
 * Reads a LabeledEntry back from a SafeParcel object. Fields 2, 3 and 4 become title, subtitle and
 * summary, field 5 becomes a nested Metadata built through Metadata.CREATOR, and any other field
 * is skipped.
 */
package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LabeledEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String title = null;
        String subtitle = null;
        String summary = null;
        Metadata metadata = null;
        // Loops until the end offset taken from the object header, and absent fields stay null.
        // Afterwards, ensureAtEnd fails unless reading stopped exactly at that offset.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: title = SafeParcelReader.createString(parcel, header); break;
                case 3: subtitle = SafeParcelReader.createString(parcel, header); break;
                case 4: summary = SafeParcelReader.createString(parcel, header); break;
                case 5: metadata = SafeParcelReader.createParcelable(parcel, header, Metadata.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LabeledEntry(title, subtitle, summary, metadata);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LabeledEntry[size];
    }
}
