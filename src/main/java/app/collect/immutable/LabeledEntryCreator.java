package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LabeledEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int b1 = SafeParcelReader.validateObjectHeader(parcel);
        String f2 = null;
        String f3 = null;
        String f4 = null;
        Metadata f5 = null;
        while (parcel.dataPosition() < b1) {
            int i = parcel.readInt();
            switch ((char) i) {
                case '\u0002': f2 = SafeParcelReader.createString(parcel, i); break;
                case '\u0003': f3 = SafeParcelReader.createString(parcel, i); break;
                case '\u0004': f4 = SafeParcelReader.createString(parcel, i); break;
                case '\u0005': f5 = SafeParcelReader.createParcelable(parcel, i, Metadata.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(parcel, i);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, b1);
        return new LabeledEntry(f2, f3, f4, f5);
    }

    @Override
    public final Object[] newArray(int n) {
        return new LabeledEntry[n];
    }
}
