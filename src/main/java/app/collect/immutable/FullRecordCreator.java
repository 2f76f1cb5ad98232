/*
 * Rebuilds a FullRecord from a SafeParcel object. It reads string fields 2 to 9, 12 to 15 and 17,
 * and boolean fields 10, 11 and 16, into locals, then passes them to the constructor in
 * field-number order. Unknown fields, field 1 included, are skipped, and ensureAtEnd checks that
 * reading stopped exactly at the object's end.
 */
package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FullRecordCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each local starts at its default, so a field missing from the parcel reaches FullRecord
        // as null or false. For example, a parcel holding only field 10 set to true yields all
        // strings null, flag10 true and the other flags false.
        String text2 = null;
        String text3 = null;
        String text4 = null;
        String text5 = null;
        String text6 = null;
        String text7 = null;
        String text8 = null;
        String text9 = null;
        String text13 = null;
        boolean flag10 = false;
        boolean flag11 = false;
        String text14 = null;
        String text15 = null;
        String text12 = null;
        boolean flag16 = false;
        String text17 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Dispatch is by field number, so the out-of-order cases for 12 to 15 do not matter
            // and fields may appear in any order in the parcel. A repeated field keeps the value
            // read last.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    text2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    text3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    text4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    text5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    text6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    text7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    text8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    text9 = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    flag10 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    flag11 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    text15 = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    text13 = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    text14 = SafeParcelReader.createString(parcel, header);
                    break;
                case 12:
                    text12 = SafeParcelReader.createString(parcel, header);
                    break;
                case 16:
                    flag16 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 17:
                    text17 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field numbers 2 to 17, so text12 comes before text13 even though the
        // locals were declared in a different order.
        return new FullRecord(text2, text3, text4, text5, text6, text7, text8, text9, flag10, flag11, text12, text13, text14, text15, flag16, text17);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FullRecord[size];
    }
}
