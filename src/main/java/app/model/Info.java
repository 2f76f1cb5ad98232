package app.model;

import android.os.Parcelable;

import app.collect.immutable.EmptyRecord;

/**
 * Record for the info in ItemBundle (field 3) and RecordBundle (field 13). No caller reads any of
 * its fields, so it carries none: it is written as an empty object and its creator skips whatever
 * fields it finds.
 */
public final class Info extends EmptyRecord {
    /**
     * Uses the same shared creator as TagItem and Metadata, giving one new empty Info per read.
     */
    public static final Parcelable.Creator<Info> CREATOR = new EmptyRecord.Creator<>(Info::new, Info[]::new);
}
