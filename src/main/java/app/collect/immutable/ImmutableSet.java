package app.collect.immutable;

import com.google.common.base.Preconditions;

import java.util.Set;

/**
 * Read-only set; backingList gives its elements as a list, made once on first use.
 */
public abstract class ImmutableSet<E> extends AbstractImmutableList<E> implements Set<E> {

    private transient ImmutableList<E> list;

    public ImmutableList<E> backingList() {
        ImmutableList<E> result = this.list;
        // Built lazily and without locking: two threads may each build a list, and either list
        // holds the same elements.
        if (result == null) {
            result = createBackingList();
            this.list = result;
        }
        return result;
    }

    /**
     * Copies the elements through the iterator; sets whose iterator runs over the backing list
     * must override this.
     */
    public ImmutableList<E> createBackingList() {
        // A snapshot in iterator order, taken when the list is first built.
        Object[] elements = toArray();
        return new ImmutableList<E>() {
            @Override
            public E get(int i) {
                Preconditions.checkElementIndex(i, elements.length);
                return (E) elements[i];
            }

            @Override
            public int size() {
                return elements.length;
            }
        };
    }
}
