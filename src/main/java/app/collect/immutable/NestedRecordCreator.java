package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

public final class NestedRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int b1 = MediaSessionCompat.O1(parcel);
        FullRecord f1 = null;
        while (parcel.dataPosition() < b1) {
            int i = parcel.readInt();
            if ((char) i != '\u0001') {
                MediaSessionCompat.J1(parcel, i);
            } else {
                f1 = MediaSessionCompat.J(parcel, i, FullRecord.CREATOR);
            }
        }
        MediaSessionCompat.U(parcel, b1);
        return new NestedRecordParcel(f1);
    }

    @Override
    public final Object[] newArray(int n) {
        return new NestedRecordParcel[n];
    }
}
