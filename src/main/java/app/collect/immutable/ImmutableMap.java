/*
 * Keeps keys and values in one array, with key i at slot 2i and its value at 2i + 1, and size
 * counts pairs. Lookups scan the pairs in order, and entrySet, keySet and values all wrap the same
 * array without copying it.
 */
package app.collect.immutable;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Read-only map over an interleaved array: key i at slot 2i, its value at 2i+1. The views share
 * the array; put and remove throw.
 */
public class ImmutableMap<K, V> extends AbstractMap<K, V> implements Serializable {

    public final transient Object[] alternatingKeysAndValues;
    public final transient int size;

    public ImmutableMap(Object[] alternatingKeysAndValues, int size) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    @Override
    public V get(Object key) {
        for (int i = 0; i < this.size; ++i) {
            // For size 2, keys are read at slots 0 and 2 and values are returned from slots 1 and
            // 3. A missing key yields null.
            if (this.alternatingKeysAndValues[i * 2].equals(key)) {
                return (V) this.alternatingKeysAndValues[(i * 2) + 1];
            }
        }
        return null;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new EntrySet<>(this, this.alternatingKeysAndValues, this.size);
    }

    @Override
    public Set<K> keySet() {
        // The key view starts at slot 0, where the first key sits.
        return new KeySet<>(this, (ImmutableList) new ArrayBackedList(this.alternatingKeysAndValues, 0, this.size));
    }

    @Override
    public Collection<V> values() {
        // The value view starts at slot 1, where the first value sits.
        return (ImmutableList) new ArrayBackedList(this.alternatingKeysAndValues, 1, this.size);
    }
}
