/*
 * Presents an EntrySet's interleaved entries array as a read-only list of key/value pairs,
 * building a fresh immutable entry on each get from slots 2i and 2i+1.
 */
package app.collect.immutable;

import com.google.common.base.Preconditions;

import java.util.AbstractMap;
import java.util.Map;

public final class EntryList extends ImmutableList<Map.Entry<?,?>> {
    public final EntrySet source;

    @Override
    public final Map.Entry<?, ?> get(int i) {
        // The bound is source.count, the number of pairs, not the array length.
        Preconditions.checkElementIndex(i, this.source.count);
        // keys and values are stored interleaved
        Object[] entries = this.source.entries;
        int keyIndex = i * 2;
        return new AbstractMap.SimpleImmutableEntry<>(entries[keyIndex], entries[keyIndex + 1]);
    }

    @Override
    public final int size() {
        return this.source.count;
    }

    public EntryList(EntrySet source) {
        this.source = source;
    }
}
