/*
 * Iterator base whose final remove always throws UnsupportedOperationException, so subclasses
 * cannot re-enable removal.
 */
package app.collect.immutable;

import java.util.Iterator;

public abstract class UnmodifiableIterator<E> implements Iterator<E> {

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
