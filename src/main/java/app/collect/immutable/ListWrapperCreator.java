/*
 * Rebuilds a ListWrapper from a SafeParcel object. It takes field 2 as a typed list of Label built
 * with Label.CREATOR and skips every other field.
 */
package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ListWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList items = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                items = SafeParcelReader.createTypedList(parcel, header, Label.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Without field 2, items stays null and the ListWrapper is built with null; a repeated
        // field 2 keeps the last list read.
        return new ListWrapper(items);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListWrapper[size];
    }
}
