package app.collect.immutable;

import android.os.Parcelable;

/**
 * Record for an item of the tag lists in ItemBundle (field 2) and RecordBundle (field 14). No
 * caller reads any of its fields, so it carries none: it is written as an empty object and
 * its creator skips whatever fields it finds.
 */
public final class TagItem extends EmptyRecord {
    /**
     * Uses EmptyRecord's creator, so any fields in a TagItem parcel are skipped, not kept.
     */
    public static final Parcelable.Creator<TagItem> CREATOR = new EmptyRecord.Creator<>(TagItem::new, TagItem[]::new);
}
