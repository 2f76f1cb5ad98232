/*
 * Rebuilds a RecordBundle from a SafeParcel stream: the object header gives the end position, then
 * each field header's id picks the local that receives the value, and unknown ids are skipped by
 * their size. The locals go to the constructor in the same order as their field ids, 2 through 14.
 */
package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.model.Info;

import java.util.ArrayList;

public final class RecordBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults cover fields missing from the stream: 0 for the longs, false for the
        // flags and null otherwise; the constructor then substitutes a wrapper and a list for a
        // null listWrapper and null tags.
        long start = 0;
        // Field 11 goes into finish because end already names the parse limit; it becomes the
        // bundle's end value.
        long finish = 0;
        String name = null;
        String title = null;
        String code = null;
        String description = null;
        ListWrapper listWrapper = null;
        String host = null;
        String path = null;
        Info info = null;
        ArrayList tags = null;
        boolean flagged = false;
        boolean locked = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    flagged = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    code = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    description = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    listWrapper = SafeParcelReader.createParcelable(parcel, header, ListWrapper.CREATOR);
                    break;
                case 8:
                    host = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    path = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    // readLong pairs with the 8-byte headers written for ids 10 and 11.
                    start = SafeParcelReader.readLong(parcel, header);
                    break;
                case 11:
                    finish = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    locked = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    info = SafeParcelReader.createParcelable(parcel, header, Info.CREATOR);
                    break;
                case 14:
                    tags = SafeParcelReader.createTypedList(parcel, header, TagItem.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the read position is not exactly end after the loop.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RecordBundle(name, title, flagged, code, description, listWrapper, host, path, start, finish, locked, info, tags);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RecordBundle[size];
    }
}
