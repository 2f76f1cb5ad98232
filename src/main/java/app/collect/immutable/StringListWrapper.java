package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of strings written as field 2, read back by StringListWrapperCreator. The given values
 * are copied, so the caller's list is not shared.
 */
public final class StringListWrapper extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<StringListWrapper> CREATOR = new StringListWrapperCreator();
    public final List<String> values;

    public StringListWrapper(List<String> values) {
        this.values = new ArrayList<>();
        // A null argument leaves values empty, so the field is written as an empty list, never as
        // null.
        if (values != null) {
            this.values.addAll(values);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Field 2 is the only id StringListWrapperCreator keeps; any other id is skipped there.
        SafeParcelWriter.writeStringList(parcel, 2, this.values, false);
        SafeParcelWriter.finishObjectHeader(parcel, objectStart);
    }
}
