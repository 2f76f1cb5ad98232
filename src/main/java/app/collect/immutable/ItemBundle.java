package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

import app.common.parcel.BaseParcelable;
import app.model.Info;

import java.util.List;

/**
 * Parcelable holding a name, tag list and info, written as fields 1 to 3 and read back by
 * ItemBundleCreator.
 */
public final class ItemBundle extends BaseParcelable {

    public static final Parcelable.Creator<ItemBundle> CREATOR = new ItemBundleCreator();

    public String name;
    public List<TagItem> tags;
    public Info info;

    public ItemBundle(String name, List<TagItem> list, Info info) {
        this.name = name;
        this.tags = list;
        this.info = info;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // c marks the start of this object's data so n2 can fill in its length once all fields are
        // written.
        int c = MediaSessionCompat.c(parcel);
        MediaSessionCompat.W1(parcel, 1, this.name, false);
        MediaSessionCompat.a2(parcel, 2, this.tags, false);
        MediaSessionCompat.V1(parcel, 3, this.info, i, false);
        MediaSessionCompat.n2(parcel, c);
    }
}
