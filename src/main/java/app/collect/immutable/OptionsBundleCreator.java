/*
 * Rebuilds an OptionsBundle from a SafeParcel stream by reading one field header at a time until
 * the end position taken from the object header, storing each known id in a local and skipping the
 * rest.
 */
package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class OptionsBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stand for fields absent from the stream: false for the booleans and null
        // for the rest; the constructor turns a null settings into a wrapper.
        boolean enabled = false;
        String name = null;
        String summary = null;
        ArrayList<String> tags = null;
        StringListWrapper settings = null;
        boolean visible = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    // readBoolean matches the header-plus-int pair that OptionsBundle writes for
                    // ids 3 and 5.
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    summary = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    visible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    settings = SafeParcelReader.createParcelable(parcel, header, StringListWrapper.CREATOR);
                    break;
                case 7:
                    tags = SafeParcelReader.createStringList(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the fields did not end exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new OptionsBundle(name, enabled, summary, visible, settings, tags);
    }

    @Override
    public final Object[] newArray(int size) {
        return new OptionsBundle[size];
    }
}
