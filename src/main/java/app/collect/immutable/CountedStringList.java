/*
 * Parcelable holder of an int count and a list of strings, written in the SafeParcel format and
 * read back by CountedListCreator.
 */
package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CountedStringList extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public final int count;
    public List<String> items;
    public static final Parcelable.Creator<CountedStringList> CREATOR = new CountedListCreator();

    public CountedStringList() {
        this(null);
    }

    /**
     * The count is fixed at 1 and the given strings are copied into a fresh mutable list; null or
     * empty input gives an empty list.
     */
    public CountedStringList(List<String> termsList) {
        this.count = 1;
        this.items = new ArrayList<>();
        if (termsList != null && !termsList.isEmpty()) {
            this.items.addAll(termsList);
        }
    }

    public CountedStringList(int count, List<String> items) {
        this.count = count;
        if (items == null || items.isEmpty()) {
            this.items = Collections.emptyList();
        } else {
            // Empty strings are replaced with null in place, and the same list is then wrapped as
            // an unmodifiable view. The caller's list is therefore changed, must accept set calls,
            // and still backs this view.
            int index = 0;
            while (index < items.size()) {
                String item = com.google.android.gms.common.util.Strings.emptyToNull(items.get(index));
                items.set(index, item);
                ++index;
            }
            this.items = Collections.unmodifiableList(items);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(parcel);
        // The count is written after a fixed header int rather than through a writer helper.
        parcel.writeInt(262145);
        parcel.writeInt(this.count);

        SafeParcelWriter.writeStringList(parcel, 2, this.items, false);

        SafeParcelWriter.finishObjectHeader(parcel, objectStart);
    }
}
