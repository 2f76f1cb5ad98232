/*
 * Bidirectional list iterator over an ImmutableList. It moves a single cursor index between 0 and
 * the size captured at construction, and reads elements through get.
 */
package app.collect.immutable;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends UnmodifiableListIterator {

    public final int size;
    public int index;
    public final ImmutableList backing;

    // Walks the backing list by index, starting at the given cursor position.
    public IndexedListIterator(ImmutableList backing, int index) {
        int length = backing.size();
        // Allows an index equal to size, which places the cursor after the last element; any index
        // outside 0 to size throws.
        com.google.common.base.Preconditions.checkPositionIndex(index, length);
        this.size = length;
        this.index = index;
        this.backing = backing;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        return backing.get(this.index++);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Decrements before reading, so from index 3 on a three-element list, previous returns
        // element 2 and leaves the cursor at 2.
        return backing.get(--this.index);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }
}
