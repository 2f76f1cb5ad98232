/*
 * Parcelable options record of two strings, two booleans, a StringListWrapper and a string list,
 * written in SafeParcel layout under field ids 2 to 7; OptionsBundleCreator reads the same ids and
 * passes them to the six-argument constructor.
 */
package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

public final class OptionsBundle extends AbstractSafeParcelable {

    public static final Parcelable.Creator<OptionsBundle> CREATOR = new OptionsBundleCreator();

    public String name;
    public boolean enabled;
    public String summary;
    public boolean visible;
    public StringListWrapper settings;
    public List<String> tags;

    public OptionsBundle(String name, boolean enabled, String summary, boolean visible, StringListWrapper settings, List<String> tags) {
        this.name = name;
        this.enabled = enabled;
        this.summary = summary;
        this.visible = visible;
        // settings is never left null: a null argument still yields a wrapper built from null, and
        // otherwise the argument's values are placed in a new wrapper.
        this.settings = (settings == null ? new StringListWrapper(null) : new StringListWrapper(settings.values));
        this.tags = tags;
    }

    public OptionsBundle() {
        this.settings = new StringListWrapper(null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // objectStart marks the start of this object's data so finishObjectHeader can record its length at the end.
        int objectStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        // field header: size in the high 16 bits, field id in the low 16 bits
        parcel.writeInt(262147);
        parcel.writeInt(this.enabled ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 4, this.summary, false);
        parcel.writeInt(262149);
        parcel.writeInt(this.visible ? 1 : 0);
        SafeParcelWriter.writeParcelable(parcel, 6, this.settings, flags, false);
        SafeParcelWriter.writeStringList(parcel, 7, this.tags, false);
        SafeParcelWriter.finishObjectHeader(parcel, objectStart);
    }
}
