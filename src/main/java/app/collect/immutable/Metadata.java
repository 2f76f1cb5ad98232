package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Record for LabeledEntry's field 5. No caller reads any of its fields, so it carries none: it is
 * written as an empty object and MetadataCreator skips whatever fields it finds.
 */
public final class Metadata extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<Metadata> CREATOR = new MetadataCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int c = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.finishObjectHeader(parcel, c);
    }
}
