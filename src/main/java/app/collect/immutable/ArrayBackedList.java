/*
 * Presents count elements of a shared array as a read-only list by reading every second slot from
 * offset: with offset 0 get reads slots 0, 2, 4, and with offset 1 it reads slots 1, 3, 5.
 */
package app.collect.immutable;

import com.google.common.base.Preconditions;

public final class ArrayBackedList extends ImmutableList<Object> {

    public final transient Object[] array;
    public final transient int offset;
    public final transient int count;

    public ArrayBackedList(Object[] array, int offset, int count) {
        this.array = array;
        this.offset = offset;
        this.count = count;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.count);
        // every second slot, starting at offset
        return this.array[(i * 2) + this.offset];
    }

    @Override
    public final int size() {
        return this.count;
    }
}
