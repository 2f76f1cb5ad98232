/*
 * Rebuilds a LabelPayloadParcel from a framed safe parcel. Field 1 is read as the label string,
 * field 2 as a nested LabelPayload through that type's CREATOR, and any other id is skipped by its
 * length.
 */
package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LabelPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both start as null and stay null when their field is absent, and the constructor then
        // receives null.
        String label = null;
        e.b.d.i.LabelPayload payload = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: label = SafeParcelReader.createString(parcel, header); break;
                case 2: payload = SafeParcelReader.createParcelable(parcel, header, e.b.d.i.LabelPayload.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails if a field's length ran past the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LabelPayloadParcel(label, payload);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LabelPayloadParcel[size];
    }
}
