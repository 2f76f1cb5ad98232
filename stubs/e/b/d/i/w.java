// Stand-in for an outside safe-parcelable class known only by its obfuscated name e.b.d.i.w
// (the payload of app.collect.immutable.LabelPayloadParcel); no served library holds it. Nothing
// reads its fields, so it carries none: it writes an empty object and its creator skips any fields.
package e.b.d.i;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class w extends AbstractSafeParcelable {
    public static final Parcelable.Creator<w> CREATOR = new Parcelable.Creator<w>() {
        @Override
        public w createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new w();
        }

        @Override
        public w[] newArray(int n) {
            return new w[n];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
