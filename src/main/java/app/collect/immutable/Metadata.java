package app.collect.immutable;

import android.os.Parcelable;

/**
 * Record for LabeledEntry's field 5. No caller reads any of its fields, so it carries none: it is
 * written as an empty object and its creator skips whatever fields it finds.
 */
public final class Metadata extends EmptyRecord {
    /**
     * The shared creator calls Metadata::new, giving a new empty instance on each read.
     */
    public static final Parcelable.Creator<Metadata> CREATOR = new EmptyRecord.Creator<>(Metadata::new, Metadata[]::new);
}
