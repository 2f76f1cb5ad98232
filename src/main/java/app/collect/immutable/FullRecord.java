/*
 * Carries thirteen strings and three booleans between processes as one safe-parcelable object.
 * writeToParcel frames them in an object header and writes each under the field id its name ends
 * with, so text2 is field 2 and flag16 is field 16. The separate creator must map the same ids
 * back to the same constructor parameters. The fields are final and set once, in the constructor,
 * which takes them in id order.
 */
package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Sixteen values written as fields 2 to 17, each named by its field id, read back in the same
 * numbers by FullRecordCreator.
 */
public final class FullRecord extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Android finds this static field by the name CREATOR when it reads a FullRecord back, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<FullRecord> CREATOR = new FullRecordCreator();

    public final String text2;
    public final String text3;
    public final String text4;
    public final String text5;
    public final String text6;
    public final String text7;
    public final String text8;
    public final String text9;
    public final boolean flag10;
    public final boolean flag11;
    public final String text12;
    public final String text13;
    public final String text14;
    public final String text15;
    public final boolean flag16;
    public final String text17;

    /**
     * Parameters run in field-id order, 2 through 17, and the booleans sit at positions 9, 10 and
     * 15 of the list.
     */
    public FullRecord(String text2, String text3, String text4, String text5, String text6, String text7, String text8, String text9, boolean flag10, boolean flag11, String text12, String text13, String text14, String text15, boolean flag16, String text17) {
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.flag10 = flag10;
        this.flag11 = flag11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.text15 = text15;
        this.flag16 = flag16;
        this.text17 = text17;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the position where the object's length is filled in later, and
        // finishObjectHeader below needs it.
        int objectStart = SafeParcelWriter.beginObjectHeader(parcel);
        // The false argument means a null string is left out of the parcel rather than written as
        // an explicit null, so a reader finds that field absent.
        SafeParcelWriter.writeString(parcel, 2, this.text2, false);
        SafeParcelWriter.writeString(parcel, 3, this.text3, false);
        SafeParcelWriter.writeString(parcel, 4, this.text4, false);
        SafeParcelWriter.writeString(parcel, 5, this.text5, false);
        SafeParcelWriter.writeString(parcel, 6, this.text6, false);
        SafeParcelWriter.writeString(parcel, 7, this.text7, false);
        SafeParcelWriter.writeString(parcel, 8, this.text8, false);
        SafeParcelWriter.writeString(parcel, 9, this.text9, false);
        // A boolean has no null case, so it is written every time.
        SafeParcelWriter.writeBoolean(parcel, 10, this.flag10);
        SafeParcelWriter.writeBoolean(parcel, 11, this.flag11);
        SafeParcelWriter.writeString(parcel, 12, this.text12, false);
        SafeParcelWriter.writeString(parcel, 13, this.text13, false);
        SafeParcelWriter.writeString(parcel, 14, this.text14, false);
        SafeParcelWriter.writeString(parcel, 15, this.text15, false);
        SafeParcelWriter.writeBoolean(parcel, 16, this.flag16);
        SafeParcelWriter.writeString(parcel, 17, this.text17, false);
        // Must come last, because it back-fills the length that readers use to find the object's
        // end.
        SafeParcelWriter.finishObjectHeader(parcel, objectStart);
    }
}
