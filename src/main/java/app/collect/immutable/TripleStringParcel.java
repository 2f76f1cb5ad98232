/*
 * Parcelable holding three final strings, written as SafeParcel fields 1 to 3 and read back by
 * TripleStringCreator.
 */
package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TripleStringParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    public final String first;
    public final String second;
    public final String third;
    public static final Parcelable.Creator<TripleStringParcel> CREATOR = new TripleStringCreator();

    public TripleStringParcel(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(parcel);

        // Field numbers 1 to 3 must stay in step with TripleStringCreator's cases. With the last
        // argument false, a null string is omitted and comes back null.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.writeString(parcel, 3, this.third, false);

        SafeParcelWriter.finishObjectHeader(parcel, objectStart);
    }
}
