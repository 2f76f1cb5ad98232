/*
 * Parcelable record of strings, two long values, two flags, a ListWrapper of Label items, an Info
 * and a list of TagItem, written in SafeParcel layout under field ids 2 to 14. RecordBundleCreator
 * reads those ids back into the thirteen-argument constructor, which adds the metadata items into
 * a new wrapper and replaces null tags with ImmutableList.of(), so after that constructor neither
 * field is null.
 */
package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.model.Info;

import java.util.List;

public final class RecordBundle extends AbstractSafeParcelable {

    public static final Parcelable.Creator<RecordBundle> CREATOR = new RecordBundleCreator();

    public String description;
    public ListWrapper metadata;
    public long end;
    public boolean flagged;
    public boolean locked;
    public long start;
    public List<TagItem> tags;

    public String path;
    public String host;
    public String name;
    public String title;
    public String code;
    public Info info;

    public RecordBundle(String name, String title, boolean flagged, String code, String description, ListWrapper listWrapper, String host, String path, long start, long end, boolean locked, Info info, List<TagItem> tags) {
        this.name = name;
        this.title = title;
        this.flagged = flagged;
        this.code = code;
        this.description = description;
        // The items go into a new ListWrapper instead of keeping the caller's wrapper; a null
        // wrapper or null items leave the new wrapper's list as built.
        if (listWrapper == null) {
            this.metadata = new ListWrapper();
        } else {
            List<Label> items = listWrapper.items;
            this.metadata = new ListWrapper();
            if (items != null) {
                this.metadata.items.addAll(items);
            }
        }
        this.host = host;
        this.path = path;
        this.start = start;
        this.end = end;
        this.locked = locked;
        this.info = info;
        this.tags = tags == null ? ImmutableList.of() : tags;
    }

    /**
     * Sets only metadata; every other field, tags included, keeps its Java default.
     */
    public RecordBundle() {
        this.metadata = new ListWrapper();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeString(parcel, 3, this.title, false);
        // field header: size in the high 16 bits, field id in the low 16 bits
        parcel.writeInt(262148);
        parcel.writeInt(this.flagged ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 5, this.code, false);
        SafeParcelWriter.writeString(parcel, 6, this.description, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.metadata, flags, false);
        SafeParcelWriter.writeString(parcel, 8, this.host, false);
        SafeParcelWriter.writeString(parcel, 9, this.path, false);
        // Longs use 8-byte headers: 524298 is 8 << 16 | 10 for start, 524299 is id 11 for end, and
        // 262156 below is a 4-byte field with id 12 for locked.
        parcel.writeInt(524298);
        parcel.writeLong(this.start);
        parcel.writeInt(524299);
        parcel.writeLong(this.end);
        parcel.writeInt(262156);
        parcel.writeInt(this.locked ? 1 : 0);
        SafeParcelWriter.writeParcelable(parcel, 13, this.info, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 14, this.tags, false);
        SafeParcelWriter.finishObjectHeader(parcel, objectStart);
    }
}
