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
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002': title = SafeParcelReader.createString(parcel, header); break;
                case '\u0003': subtitle = SafeParcelReader.createString(parcel, header); break;
                case '\u0004': summary = SafeParcelReader.createString(parcel, header); break;
                case '\u0005': metadata = SafeParcelReader.createParcelable(parcel, header, Metadata.CREATOR); break;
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
