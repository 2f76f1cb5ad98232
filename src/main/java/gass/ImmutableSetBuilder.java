/*
 * Builds an immutable set while removing duplicates as elements are added. While the
 * open-addressing hash table can hold the current size, add checks each element against it. Once
 * the table cannot, or after build, the table is dropped and later elements are appended without
 * that check. build picks an empty, singleton or hashed set, or falls back to
 * ImmutableSetBase.fromArray. After build the element array is marked shared, so the next change
 * copies it first.
 */
package gass;

import app.collect.immutable.AbstractImmutableList;
import gms.common.util.CommonUtils;

import java.util.Arrays;
import java.util.Collection;

public final class ImmutableSetBuilder extends CollectionBuilderBase {
    public Object[] elements;
    /**
     * True once a built set may hold this array; ensureCapacity then copies before any write.
     */
    public boolean arrayShared;
    /**
     * Null once de-duplication has been given up or build has run.
     */
    public Object[] hashTable;
    public int size;
    /**
     * Sum of the hash codes of the elements added through the table, handed to the hashed set as
     * its hash.
     */
    public int hashCode;

    public ImmutableSetBuilder(int expectedSize) {
        this.elements = new Object[expectedSize];
        this.size = 0;
        this.hashTable = new Object[ImmutableSetBase.tableSizeFor(expectedSize)];
    }

    private final CollectionBuilderBase addAllUnchecked(Iterable iterable) {
        int currentSize = this.size;
        if (iterable instanceof Collection) {
            // Reserves room for the whole collection up front, so adding it needs at most one
            // growth.
            ensureCapacity(((Collection) iterable).size() + currentSize);
        }
        if (!(iterable instanceof AbstractImmutableList)) {
            for (Object element : iterable) {
                add(element);
            }
            return this;
        }
        // copyInto writes the list into elements starting at index size and returns the new size.
        this.size = ((AbstractImmutableList) iterable).copyInto(this.elements, this.size);
        return this;
    }

    public final ImmutableSetBase build() {
        ImmutableSetBase set;
        int count = this.size;
        if (count != 0) {
            boolean trim = false;
            if (count != 1) {
                // Without a usable table, or when the count calls for another table size,
                // fromArray builds the set. size then takes the built set's size, which may differ
                // from the count added.
                if (this.hashTable == null || ImmutableSetBase.tableSizeFor(count) != this.hashTable.length) {
                    set = ImmutableSetBase.fromArray(this.size, this.elements);
                    this.size = set.size();
                } else {
                    int used = this.size;
                    Object[] array = this.elements;
                    // Trim the backing array when it is much larger than needed.
                    if (used < (array.length >> 1) + (array.length >> 2)) {
                        trim = true;
                    }
                    set = new HashedImmutableSet(trim ? Arrays.copyOf(this.elements, this.size) : this.elements, this.hashCode, this.hashTable, this.hashTable.length - 1, this.size);
                }
                // The set may now own this array and the table is dropped, so later adds copy the
                // array and skip de-duplication.
                this.arrayShared = true;
                this.hashTable = null;
                return set;
            }
            // Count 1 gives a singleton set without using the table.
            return new SingletonSet(this.elements[0]);
        }
        return HashedImmutableSet.EMPTY;
    }

    public final void ensureCapacity(int minCapacity) {
        Object[] array = this.elements;
        int length = array.length;
        // Growing makes a fresh copy, so the shared flag clears in both branches.
        if (length < minCapacity) {
            this.elements = Arrays.copyOf(array, CollectionBuilderBase.expandedCapacity(length, minCapacity));
        } else if (!this.arrayShared) {
            return;
        } else {
            // Same length, but a new array, so a built set keeps its contents.
            this.elements = array.clone();
        }
        this.arrayShared = false;
    }

    private final ImmutableSetBuilder addUnchecked(Object element) {
        ensureCapacity(this.size + 1);
        Object[] array = this.elements;
        int index = this.size;
        this.size = index + 1;
        array[index] = element;
        return this;
    }

    public final ImmutableSetBuilder add(Object element) {
        if (element != null) {
            Object[] table = this.hashTable;
            // Probes only while the table can still hold the current size; otherwise it falls
            // through to plain appends.
            if (table != null && ImmutableSetBase.tableSizeFor(this.size) <= table.length) {
                int mask = table.length - 1;
                int hash = element.hashCode();
                // Smears the raw hash before masking, so low bits alone do not decide the slot.
                int smeared = CommonUtils.smearHash(hash);
                // Linear probing over the hash table.
                while (true) {
                    int index = smeared & mask;
                    Object candidate = table[index];
                    if (candidate == null) {
                        table[index] = element;
                        this.hashCode += hash;
                        addUnchecked(element);
                        return this;
                    } else if (candidate.equals(element)) {
                        return this;
                    } else {
                        // Steps to the next slot; the mask wraps it, so with mask 7 a collision at
                        // slot 7 moves on to slot 0.
                        smeared = index + 1;
                    }
                }
            }
            this.hashTable = null;
            return addUnchecked(element);
        }
        // A null element throws NullPointerException.
        throw null;
    }

    public final ImmutableSetBuilder addAll(Iterable iterable) {
        // With a table each element is checked for duplicates; without one they are appended in
        // bulk.
        if (this.hashTable != null) {
            for (Object element : iterable) {
                add(element);
            }
        } else {
            addAllUnchecked(iterable);
        }
        return this;
    }
}
