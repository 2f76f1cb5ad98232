/*
 * Moves seven strings as one safe-parcelable object, each written under the field id in its name,
 * from text2 as field 2 to text8 as field 8. writeToParcel wraps them in an object header whose
 * length is filled in at the end. The creator must read the same ids back into the matching
 * constructor slots.
 */
package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Seven strings written as fields 2 to 8, each named by its field id, read back in the same
 * numbers by SevenFieldCreator. ListWrapper holds a list of them.
 */
public final class Label extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * The Android parcel code looks this field up by name when it reads a Label, including each
     * entry of ListWrapper's typed list.
     */
    public static final Parcelable.Creator<Label> CREATOR = new SevenFieldCreator();

    public final String text2;
    public final String text3;
    public final String text4;
    public final String text5;
    public final String text6;
    public final String text7;
    public final String text8;

    public Label(String text2, String text3, String text4, String text5, String text6, String text7, String text8) {
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The saved position lets finishObjectHeader back-fill the object's length.
        int objectStart = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null string is left out of the parcel instead of being written as null.
        SafeParcelWriter.writeString(parcel, 2, this.text2, false);
        SafeParcelWriter.writeString(parcel, 3, this.text3, false);
        SafeParcelWriter.writeString(parcel, 4, this.text4, false);
        SafeParcelWriter.writeString(parcel, 5, this.text5, false);
        SafeParcelWriter.writeString(parcel, 6, this.text6, false);
        SafeParcelWriter.writeString(parcel, 7, this.text7, false);
        SafeParcelWriter.writeString(parcel, 8, this.text8, false);
        SafeParcelWriter.finishObjectHeader(parcel, objectStart);
    }
}
