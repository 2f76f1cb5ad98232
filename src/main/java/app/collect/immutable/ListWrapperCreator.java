package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ListWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int b1 = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList list = null;
        while (parcel.dataPosition() < b1) {
            int i = parcel.readInt();
            if ((char) i != '\u0002') {
                SafeParcelReader.skipUnknownField(parcel, i);
            } else {
                list = SafeParcelReader.createTypedList(parcel, i, Label.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, b1);
        return new ListWrapper(list);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ListWrapper[n];
    }
}
