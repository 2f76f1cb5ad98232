package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class CountedListCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int b1 = SafeParcelReader.validateObjectHeader(parcel);
        int n = 0;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < b1) {
            int n2 = parcel.readInt();
            switch ((char) n2) {
                case '\u0001':
                    n = SafeParcelReader.readInt(parcel, n2);
                    break;
                case '\u0002':
                    arrayList = SafeParcelReader.createStringList(parcel, n2);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, n2);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, b1);
        return new CountedStringList(n, arrayList);
    }

    @Override
    public final Object[] newArray(int n) {
        return new CountedStringList[n];
    }
}
