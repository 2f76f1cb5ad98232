/*
 * List-iterator base that adds final add and set overrides, each throwing
 * UnsupportedOperationException, to the inherited remove, so subclasses implement navigation and
 * cannot turn on modification.
 */
package app.collect.immutable;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator<E> extends UnmodifiableIterator<E> implements ListIterator<E> {

    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
