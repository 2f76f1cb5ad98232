/*
 * Carries the GASS service's reply across a Parcel as a SafeParcel object: CREATOR reads fields by
 * id and writeToParcel writes the same ids 1 to 3, so the two must stay in step.
 */
package gass;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

// The GASS service's answer: the encoded response bytes and a status (1 when the request failed).
public final class GassResponseParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GassResponseParcel> CREATOR = new Parcelable.Creator<GassResponseParcel>() {
        @Override
        public GassResponseParcel createFromParcel(Parcel parcel) {
            // validateObjectHeader checks the header and returns the end position; the loop reads
            // fields until it gets there, in whatever order they arrive.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Fields absent from the parcel keep these defaults: version 0, null payload, status
            // 0.
            int versionCode = 0;
            byte[] payload = null;
            int status = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int fieldId = SafeParcelReader.getFieldId(header);
                if (fieldId == 1) {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                } else if (fieldId == 2) {
                    payload = SafeParcelReader.createByteArray(parcel, header);
                } else if (fieldId == 3) {
                    status = SafeParcelReader.readInt(parcel, header);
                } else {
                    // Ids other than 1 to 3 are skipped by their recorded size, so a parcel with
                    // extra fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws a parse exception if reading stopped anywhere but exactly at end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new GassResponseParcel(versionCode, payload, status);
        }

        @Override
        public GassResponseParcel[] newArray(int size) {
            return new GassResponseParcel[size];
        }
    };

    public final int versionCode;
    public final byte[] payload;
    public final int status;

    public GassResponseParcel(int versionCode, byte[] payload, int status) {
        this.versionCode = versionCode;
        this.payload = payload;
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        // A null payload is omitted rather than written, so the reader finds no field 2 and keeps
        // null.
        SafeParcelWriter.writeByteArray(parcel, 2, this.payload, false);
        SafeParcelWriter.writeInt(parcel, 3, this.status);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
