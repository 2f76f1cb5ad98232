/*
 * Serializes a GASS request as a SafeParcel object with four fields: version code 1, the request
 * type number, and two strings.
 */
package gass;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

// The request that transaction 3 sends to the GASS service.
public final class GassRequestParcel extends AbstractSafeParcelable {
    public final int versionCode = 1;
    public final int requestType;
    public final String label;
    public final String detail;

    /**
     * Only the type's number is kept; a null requestType throws NullPointerException here.
     */
    public GassRequestParcel(GassRequestType requestType, String label, String detail) {
        this.requestType = requestType.value;
        this.label = label;
        this.detail = detail;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves the length that finishObjectHeader fills in from start, so
        // each field must be written between the two calls; null strings are left out because
        // writeNull is false.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, this.requestType);
        SafeParcelWriter.writeString(parcel, 3, this.label, false);
        SafeParcelWriter.writeString(parcel, 4, this.detail, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
