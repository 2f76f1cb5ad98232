/*
 * Frames a nullable Parcelable with an int flag: 0 for null, 1 before the object's own data.
 */
package gass;

import android.os.Parcel;
import android.os.Parcelable;

// Writes and reads a nullable Parcelable behind a presence flag.
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, 0);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Any nonzero flag is read as present; reads must mirror writes in order.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
