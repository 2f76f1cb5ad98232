/*
 * Parcelable pairing a string label with an e.b.d.i.LabelPayload, written as SafeParcel field 1
 * for the label and field 2 for the payload.
 */
package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LabelPayloadParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<LabelPayloadParcel> CREATOR = new LabelPayloadCreator();
    public final e.b.d.i.LabelPayload payload;
    public final String label;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.label, false);
        // The payload is written as a nested parcelable with the caller's flags passed through.
        // CREATOR must read fields 1 and 2 in the same roles.
        SafeParcelWriter.writeParcelable(parcel, 2, this.payload, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, objectStart);
    }

    public LabelPayloadParcel(String label, e.b.d.i.LabelPayload payload) {
        this.label = label;
        this.payload = payload;
    }
}
