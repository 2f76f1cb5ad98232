/*
 * Carries a list of Labels across a parcel as a single typed-list field with id 2.
 */
package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of Labels written as field 2, which ListWrapperCreator reads back with Label.CREATOR.
 */
public final class ListWrapper extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ListWrapper> CREATOR = new ListWrapperCreator();
    public final List<Label> items;

    public ListWrapper() {
        this.items = new ArrayList<>();
    }

    public ListWrapper(List<Label> items) {
        // A null list becomes an empty one, so items is never null. A non-null list is kept as
        // given, not copied.
        this.items = items == null ? new ArrayList<>() : items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Each Label is written through its own writeToParcel.
        SafeParcelWriter.writeTypedList(parcel, 2, this.items, false);
        SafeParcelWriter.finishObjectHeader(parcel, objectStart);
    }
}
