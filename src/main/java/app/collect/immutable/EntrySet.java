/*
 * Entry-set view of an ImmutableMap whose pairs sit interleaved in one array; iteration and
 * copying go through an EntryList built over that array, while contains asks the map itself. count
 * is the number of pairs, so the array must hold at least 2 * count slots.
 */
package app.collect.immutable;

import java.util.Iterator;
import java.util.Map;

public final class EntrySet<K, V> extends ImmutableSet<Map.Entry<K, V>> {

    public final transient Object[] entries;
    public final transient int count;
    public final transient ImmutableMap<K, V> map;

    @Override
    public final UnmodifiableIterator<Map.Entry<K, V>> unmodifiableIterator() {
        return this.backingList().unmodifiableIterator();
    }

    public EntrySet(ImmutableMap<K, V> map, Object[] entries, int count) {
        this.map = map;
        this.entries = entries;
        this.count = count;
    }
    
    @Override
    public final ImmutableList<Map.Entry<K, V>> createBackingList() {
        // The raw cast lets the untyped EntryList serve as the typed backing list.
        return (ImmutableList) new EntryList(this);
    }

    @Override
    public final int copyInto(Object[] dst, int offset) {
        return this.backingList().copyInto(dst, offset);
    }

    @Override
    public final boolean contains(Object obj) {
        // An entry counts as present only when its value is non-null and equals the map's value
        // for its key; a non-entry or a null value gives false.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return this.unmodifiableIterator();
    }

    @Override
    public final int size() {
        return this.count;
    }
}
