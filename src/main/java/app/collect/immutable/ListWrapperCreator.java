package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.ArrayList;

public final class ListWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int b1 = MediaSessionCompat.O1(parcel);
        ArrayList list = null;
        while (parcel.dataPosition() < b1) {
            int i = parcel.readInt();
            if ((char) i != '\u0002') {
                MediaSessionCompat.J1(parcel, i);
            } else {
                list = MediaSessionCompat.P(parcel, i, Label.CREATOR);
            }
        }
        MediaSessionCompat.U(parcel, b1);
        return new ListWrapper(list);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ListWrapper[n];
    }
}
