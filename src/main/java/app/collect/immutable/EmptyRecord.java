/*
 * Gives records with no fields of their own one shared way to cross a parcel. Writing emits only
 * an object header. Reading accepts any header-framed object, discards its fields and builds a
 * fresh instance through a supplied constructor. Subclasses just pass their no-argument
 * constructor and array constructor to Creator.
 */
package app.collect.immutable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.function.IntFunction;
import java.util.function.Supplier;

/**
 * Base of the records whose fields no caller reads (Metadata, TagItem, app.model.Info): each is
 * written as an empty object, and its Creator skips whatever fields it finds.
 */
public abstract class EmptyRecord extends AbstractSafeParcelable {
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opening and at once closing the header writes a zero-length object, which still tells a
        // reader where the object ends.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }

    public static final class Creator<T extends EmptyRecord> implements Parcelable.Creator<T> {
        private final Supplier<T> factory;
        private final IntFunction<T[]> arrays;

        public Creator(Supplier<T> factory, IntFunction<T[]> arrays) {
            this.factory = factory;
            this.arrays = arrays;
        }

        @Override
        public T createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the parcel position where this object's data stops, and
            // the loop below must not read past it.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                // Each field header carries its own length, so skipping by it reaches the next
                // field whatever its type. This keeps objects with extra fields readable.
                SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            // Throws if the skips ran past end, so a bad length is caught here instead of
            // corrupting the next read.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return factory.get();
        }

        @Override
        public T[] newArray(int size) {
            return arrays.apply(size);
        }
    }
}
