/*
 * Key-set view of an ImmutableMap that iterates and copies from a supplied key list but answers
 * contains and size from the map, so the list and the map must describe the same keys.
 */
package app.collect.immutable;

import java.util.Iterator;

public final class KeySet<K> extends ImmutableSet<K> {

    public final transient ImmutableMap<K, ?> map;
    public final transient ImmutableList<K> keys;

    public KeySet(ImmutableMap<K, ?> map, ImmutableList<K> keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public final int copyInto(Object[] dst, int offset) {
        return this.keys.copyInto(dst, offset);
    }

    @Override
    public final UnmodifiableIterator<K> unmodifiableIterator() {
        return (UnmodifiableIterator<K>) this.keys.iterator();
    }

    @Override
    public final boolean contains(Object obj) {
        // A key whose lookup returns null counts as absent.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.unmodifiableIterator();
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final ImmutableList<K> backingList() {
        return this.keys;
    }
}
