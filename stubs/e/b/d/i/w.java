// Stand-in for an outside safe-parcelable class known only by its obfuscated name e.b.d.i.w
// (the payload of app.collect.immutable.LabelPayloadParcel); no served library holds it. Nothing
// reads its fields, so it carries none: it writes an empty object and its creator skips any fields.
package e.b.d.i;

import android.os.Parcelable;

import app.collect.immutable.EmptyRecord;

public final class w extends EmptyRecord {
    public static final Parcelable.Creator<w> CREATOR = new EmptyRecord.Creator<>(w::new, w[]::new);
}
