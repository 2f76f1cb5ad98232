/*
 * Builds every List operation of a fixed list from just get and size, which subclasses implement.
 * Searches scan by index, iterators step an index through get, and subList returns a view that
 * shifts indexes by its start offset instead of copying. Every mutating List method here throws
 * UnsupportedOperationException.
 */
package app.collect.immutable;

import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only list read by index; iteration, search and sub-lists all go through get and size.
 */
public abstract class ImmutableList<E> extends AbstractImmutableList<E> implements List<E>, RandomAccess {

    /**
     * One shared zero-length instance that of() hands out for every element type. This works
     * because an empty list never yields an element of the wrong type.
     */
    public static final ImmutableList<Object> EMPTY = new ArrayBackedList(AbstractImmutableList.EMPTY_ARRAY, 0, 0);

    public static <E> ImmutableList<E> of() {
        return (ImmutableList<E>) EMPTY;
    }

    @Override
    public abstract E get(int i);

    @Override
    public UnmodifiableIterator<E> unmodifiableIterator() {
        // Unmodifiable iteration is the same as a list iterator that starts at index 0.
        return listIterator();
    }

    @Override
    public UnmodifiableListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public UnmodifiableListIterator<E> listIterator(int index) {
        return new IndexedListIterator(this, index);
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) >= 0;
    }

    @Override
    public int indexOf(Object o) {
        // Calls get(i).equals(o), so the comparison runs from the element's side. The first match
        // wins, and the result is -1 when nothing matches or the list is empty.
        for (int i = 0; i < size(); ++i) {
            if (get(i).equals(o)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object o) {
        for (int i = size() - 1; i >= 0; --i) {
            if (get(i).equals(o)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ImmutableList<E> subList(int fromIndex, int toIndex) {
        // Checks once, up front, that 0 <= fromIndex <= toIndex <= size. For example, subList(1,
        // 3) on a size-5 list passes and yields a view of size 2.
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        ImmutableList<E> outer = this;
        return new ImmutableList<E>() {
            @Override
            public E get(int i) {
                // Bounds the index by the view's own size, so for subList(1, 3) index 2 is
                // rejected even though outer index 3 exists.
                Preconditions.checkElementIndex(i, toIndex - fromIndex);
                return outer.get(fromIndex + i);
            }

            @Override
            public int size() {
                return toIndex - fromIndex;
            }
        };
    }

    @Override
    @Deprecated
    public final E set(int index, E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(int index, E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection<? extends E> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }
}
