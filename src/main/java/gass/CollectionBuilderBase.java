package gass;

/**
 * Base of the collection builders: holds how a builder's backing array grows.
 */
public abstract class CollectionBuilderBase {

    /**
     * Grows by half plus one, or to the next power of two at or above minCapacity when that is not
     * enough.
     */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        // A required size that overflowed int arrives here as a negative number.
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        // For example, 10 grows to 16; if 40 is needed, highestOneBit(39) << 1 gives 64.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // A shift past the top bit turns negative, so the result is clamped to MAX_VALUE.
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }
}
