package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LabelPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int b1 = SafeParcelReader.validateObjectHeader(parcel);
        String label = null;
        e.b.d.i.w payload = null;
        while (parcel.dataPosition() < b1) {
            int i = parcel.readInt();
            switch ((char) i) {
                case '\u0001': label = SafeParcelReader.createString(parcel, i); break;
                case '\u0002': payload = SafeParcelReader.createParcelable(parcel, i, e.b.d.i.w.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(parcel, i);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, b1);
        return new LabelPayloadParcel(label, payload);
    }

    @Override
    public final Object[] newArray(int n) {
        return new LabelPayloadParcel[n];
    }
}
