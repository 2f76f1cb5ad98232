/*
 * Parcelable wrapper around a single FullRecord, written as nested SafeParcel field 1 and rebuilt
 * by NestedRecordCreator.
 */
package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NestedRecordParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<NestedRecordParcel> CREATOR = new NestedRecordCreator();
    public final FullRecord nested;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(parcel);

        // The caller's flags pass through to the nested record's own writing. Field number 1 must
        // match what NestedRecordCreator reads.
        SafeParcelWriter.writeParcelable(parcel, 1, this.nested, flags, false);

        SafeParcelWriter.finishObjectHeader(parcel, objectStart);
    }

    public NestedRecordParcel(FullRecord nested) {
        this.nested = nested;
    }
}
