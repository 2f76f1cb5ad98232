package gass;

import app.collect.immutable.ImmutableSet;
import gms.common.util.CommonUtils;

import java.util.Arrays;

/**
 * Base of the sets that ImmutableSetBuilder makes; picks hash table sizes and builds a set from
 * an array.
 */
public abstract class ImmutableSetBase<E> extends ImmutableSet<E> {

    public static final int MAX_TABLE_SIZE = 1 << 30;

    /**
     * The power-of-two table size that keeps the load at or below 0.7, at least 2.
     */
    public static int tableSizeFor(int setSize) {
        setSize = Math.max(setSize, 2);
        // 751619276 is 0.7 * 2^30 rounded down. From there on the 0.7 load can't be kept, so the
        // table is capped at 2^30.
        if (setSize < 751619276) {
            // For 5 elements: highestOneBit(4) << 1 = 8, and 8 * 0.7 = 5.6 is at least 5, so 8.
            // For 6, 5.6 < 6, so the size doubles to 16.
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize * 0.7d < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        // Sets of 2^30 or more elements are refused.
        if (setSize >= MAX_TABLE_SIZE) {
            throw new IllegalArgumentException("collection too large");
        }
        return MAX_TABLE_SIZE;
    }

    /**
     * Builds a set from the first n elements, dropping repeats; the unique elements are moved to
     * the front of the given array, which the result may keep.
     */
    public static ImmutableSetBase fromArray(int n, Object[] elements) {
        if (n == 0) {
            return HashedImmutableSet.EMPTY;
        }
        if (n == 1) {
            return new SingletonSet(elements[0]);
        }
        int tableSize = tableSizeFor(n);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashCode = 0;
        int uniques = 0;
        for (int i = 0; i < n; ++i) {
            Object element = elements[i];
            // A null throws with its index; earlier unique elements may already have been moved.
            if (element == null) {
                throw new NullPointerException("at index " + i);
            }
            int hash = element.hashCode();
            for (int j = CommonUtils.smearHash(hash); ; ++j) {
                int index = j & mask;
                Object value = table[index];
                if (value == null) {
                    // uniques never exceeds i, so moving a unique element forward never overwrites
                    // one not yet read.
                    elements[uniques++] = element;
                    table[index] = element;
                    // Adds the hash only for new elements, so repeats don't change the set's hash
                    // code.
                    hashCode += hash;
                    break;
                } else if (value.equals(element)) {
                    break;
                }
            }
        }
        // Clears the stale tail so a kept array holds no extra references.
        Arrays.fill(elements, uniques, n, null);
        if (uniques == 1) {
            return new SingletonSet(elements[0]);
        }
        // Rebuilds when repeats leave the table oversized. For 10 elements with 2 distinct, the
        // table is 16 and tableSizeFor(2) = 4 < 8.
        if (tableSizeFor(uniques) < tableSize / 2) {
            return fromArray(uniques, elements);
        }
        // Keeps the array when the uniques fill at least 3/4 of it. For length 8 the threshold is
        // 4 + 2 = 6, so 5 uniques get a copy of length 5.
        Object[] uniqueElements = uniques < (elements.length >> 1) + (elements.length >> 2) ? Arrays.copyOf(elements, uniques) : elements;
        return new HashedImmutableSet(uniqueElements, hashCode, table, mask, uniques);
    }
}
