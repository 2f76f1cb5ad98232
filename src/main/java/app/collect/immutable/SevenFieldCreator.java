/*
 * Builds a Label from a SafeParcel object by reading string fields 2 to 8 and passing them to the
 * constructor in field-number order.
 */
package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SevenFieldCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // All seven locals start null, so any field missing from the parcel reaches Label as null.
        // For example, a parcel with only fields 2 and 8 yields a Label whose first and last
        // constructor arguments are set and the rest null.
        String text2 = null;
        String text3 = null;
        String text4 = null;
        String text5 = null;
        String text6 = null;
        String text7 = null;
        String text8 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: text2 = SafeParcelReader.createString(parcel, header); break;
                case 3: text3 = SafeParcelReader.createString(parcel, header); break;
                case 4: text4 = SafeParcelReader.createString(parcel, header); break;
                case 5: text5 = SafeParcelReader.createString(parcel, header); break;
                case 6: text6 = SafeParcelReader.createString(parcel, header); break;
                case 7: text7 = SafeParcelReader.createString(parcel, header); break;
                case 8: text8 = SafeParcelReader.createString(parcel, header); break;
                // Unknown fields, field 1 included, are skipped, so the reader tolerates fields it
                // does not handle.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Label(text2, text3, text4, text5, text6, text7, text8);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Label[size];
    }
}
