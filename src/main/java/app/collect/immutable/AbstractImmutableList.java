/*
 * Base for read-only collections. Every mutator is final and throws UnsupportedOperationException,
 * and iteration goes through the subclass's unmodifiableIterator. toArray either copies a slice of
 * a backing array that the subclass exposes, or fills an array element by element through
 * copyInto.
 */
package app.collect.immutable;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractImmutableList<E> extends AbstractCollection<E> implements Serializable {

    /**
     * Shared zero-length array. toArray() passes it as the template, so an empty collection gets
     * this very instance back.
     */
    public static final Object[] EMPTY_ARRAY = {};

    @Override
    public Iterator<E> iterator() {
        return unmodifiableIterator();
    }

    /**
     * The default throws. A subclass whose internalArray returns non-null must override both this
     * and getEnd, because toArray reads them to bound the slice it copies.
     */
    public int getOffset() {
        throw new UnsupportedOperationException();
    }

    public int getEnd() {
        throw new UnsupportedOperationException();
    }

    /**
     * Null means there is no backing array, which sends toArray down the copyInto path.
     */
    public Object[] internalArray() {
        return null;
    }

    /**
     * Writes elements in iteration order starting at dst[offset] and returns the index after the
     * last one written; for example, three elements at offset 2 fill slots 2 to 4 and return 5. A
     * dst that is too short throws ArrayIndexOutOfBoundsException partway through.
     */
    public int copyInto(Object[] dst, int offset) {
        Iterator it = iterator();
        while (it.hasNext()) {
            dst[offset] = it.next();
            ++offset;
        }
        return offset;
    }

    @Override
    public final Object[] toArray() {
        return this.toArray(AbstractImmutableList.EMPTY_ARRAY);
    }

    @Override
    public final <T> T[] toArray(T[] array) {
        if (array == null) {
            // Throwing null raises NullPointerException, so a null template is rejected before
            // anything else is read.
            throw null;
        }
        int size = this.size();
        if (array.length < size) {
            // When the template is too small, the backing slice is copied straight into a new
            // array of the template's runtime type if a backing array exists; otherwise an array
            // of exactly size elements is allocated.
            Object[] internalArray = this.internalArray();
            if (internalArray != null) {
                return (T[]) Arrays.copyOfRange(internalArray, this.getOffset(), this.getEnd(), array.getClass());
            }
            array = (T[]) Array.newInstance(array.getClass().getComponentType(), size);
        } else if (array.length > size) {
            // Following the Collection contract, a larger array gets a null just past the last
            // element; when the lengths match, nothing is marked.
            array[size] = null;
        }
        this.copyInto(array, 0);
        return array;
    }

    @Override
    public abstract boolean contains(Object o);

    @Override
    @Deprecated
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    public abstract UnmodifiableIterator<E> unmodifiableIterator();
}
