// Stand-in for an outside safe-parcelable class in package e.b.d.i, the payload of
// app.collect.immutable.LabelPayloadParcel; no served library holds it. Nothing
// reads its fields, so it carries none: it writes an empty object and its creator skips any fields.
package e.b.d.i;

import android.os.Parcelable;

import app.collect.immutable.EmptyRecord;

public final class LabelPayload extends EmptyRecord {
    public static final Parcelable.Creator<LabelPayload> CREATOR = new EmptyRecord.Creator<>(LabelPayload::new, LabelPayload[]::new);
}
