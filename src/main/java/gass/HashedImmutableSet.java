/*
 * Keeps the unique elements twice: in elements, in insertion order, for iteration and copying, and
 * in table, a power-of-two hash table probed linearly, for contains. The hash code is stored, not
 * recomputed.
 */
package gass;

import app.collect.immutable.AbstractImmutableList;
import app.collect.immutable.UnmodifiableIterator;
import gms.common.util.CommonUtils;

import java.util.NoSuchElementException;

/**
 * Set over an array of unique elements with an open-addressing hash table (linear probing) for
 * lookups; EMPTY has no table.
 */
public final class HashedImmutableSet<E> extends ImmutableSetBase<E> {

    public static final HashedImmutableSet<Object> EMPTY = new HashedImmutableSet<>(AbstractImmutableList.EMPTY_ARRAY, 0, null, 0, 0);

    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;

    /**
     * Expects table length to be mask plus one with at least one empty slot, and size no larger
     * than elements.length; fromArray builds values that hold this.
     */
    public HashedImmutableSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final boolean contains(Object obj) {
        Object[] table = this.table;
        if (obj == null || table == null) {
            return false;
        }
        // Probing starts at the smeared hash and steps by one, wrapping through mask; with mask 7
        // and a smeared hash of 13, slots 5, 6, 7, 0 are tried until an empty slot ends the
        // search.
        for (int i = CommonUtils.smearHash(obj.hashCode()); ; ++i) {
            Object candidate = table[i & this.mask];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(obj)) {
                return true;
            }
        }
    }

    @Override
    public final UnmodifiableIterator<E> unmodifiableIterator() {
        return new UnmodifiableIterator<E>() {
            int index = 0;

            @Override
            public boolean hasNext() {
                return this.index < HashedImmutableSet.this.size;
            }

            @Override
            public E next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Reads elements only below size, since the array may be longer, with null-filled
                // tail slots.
                return (E) HashedImmutableSet.this.elements[this.index++];
            }
        };
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final int getEnd() {
        return this.size;
    }

    @Override
    public final int copyInto(Object[] dst, int offset) {
        // Returns the index just past the copied elements, so callers can chain copies.
        System.arraycopy(this.elements, 0, dst, offset, this.size);
        return offset + this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }
}
