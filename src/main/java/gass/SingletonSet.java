/*
 * Set of one non-null element: contains uses the element's equals, iteration yields it once, and
 * hashCode is the element's hash, the same sum of element hashes a larger set stores.
 */
package gass;

import app.collect.immutable.UnmodifiableIterator;

import java.util.NoSuchElementException;

/**
 * Set of exactly one element.
 */
public final class SingletonSet<E> extends ImmutableSetBase<E> {

    public final transient E element;

    public SingletonSet(E element) {
        // Rejecting null here keeps contains and hashCode from dereferencing null later.
        if (element == null) {
            throw new NullPointerException();
        }
        this.element = element;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.element.equals(obj);
    }

    @Override
    public final UnmodifiableIterator<E> unmodifiableIterator() {
        return new UnmodifiableIterator<E>() {
            boolean done;

            @Override
            public boolean hasNext() {
                return !this.done;
            }

            @Override
            public E next() {
                // The flag makes a second next throw, as the iterator contract asks.
                if (this.done) {
                    throw new NoSuchElementException();
                }
                this.done = true;
                return SingletonSet.this.element;
            }
        };
    }

    @Override
    public final int copyInto(Object[] dst, int offset) {
        // Writes one slot and returns the next free index, offset plus one.
        dst[offset] = this.element;
        return offset + 1;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }
}
