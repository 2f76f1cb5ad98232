package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Record for the info in ItemBundle (field 3) and RecordBundle (field 13). No caller reads any of
 * its fields, so it carries none: it is written as an empty object and InfoCreator skips whatever
 * fields it finds.
 */
public final class Info extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<Info> CREATOR = new InfoCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int c = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.finishObjectHeader(parcel, c);
    }
}
