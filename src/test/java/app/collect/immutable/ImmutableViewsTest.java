/*
 * Tests the read-only views of ImmutableMap, the list iterator of ArrayBackedList and the comma
 * split iterator: each must report its contents consistently and refuse every change.
 */
package app.collect.immutable;

import static org.junit.Assert.*;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import org.junit.Test;

public class ImmutableViewsTest {

    /**
     * The array holds four key-value pairs but the size is 3, so the "spare" pair must stay
     * invisible to every view.
     */
    private final ImmutableMap<String, Integer> map = new ImmutableMap<>(new Object[] {"a", 1, "b", 2, "c", 3, "spare", 9}, 3);

    /**
     * Checks size, each toArray form, iteration order and contains against expected, then that
     * add, remove, clear and iterator remove all throw UnsupportedOperationException.
     */
    private static void check(Collection c, Object absent, Object... expected) {
        assertEquals(expected.length, c.size());
        assertArrayEquals(expected, c.toArray());
        assertArrayEquals(expected, c.toArray(new Object[0]));
        Object[] big = c.toArray(new Object[] {0, 0, 0, 0, 0});
        // Per the Collection contract, a larger target array gets null just after the last
        // element; the array is filled with zeros beforehand so a missing null shows.
        assertNull(big[expected.length]);
        Iterator it = c.iterator();
        for (Object e : expected) {
            assertTrue(c.contains(e));
            assertEquals(e, it.next());
        }
        assertFalse(it.hasNext());
        assertFalse(c.contains(absent));
        assertThrows(UnsupportedOperationException.class, () -> c.add(absent));
        assertThrows(UnsupportedOperationException.class, () -> c.remove(expected[0]));
        assertThrows(UnsupportedOperationException.class, c::clear);
        Iterator again = c.iterator();
        again.next();
        assertThrows(UnsupportedOperationException.class, again::remove);
    }

    @Test
    public void viewsIterateAnswerAndRefuseChanges() {
        check(map.values(), 9, 1, 2, 3);
        check(map.keySet(), "spare", "a", "b", "c");
        // The absent entry pairs key a with value 2, so contains must compare values, not just
        // keys.
        check(map.entrySet(), new SimpleImmutableEntry<>("a", 2),
                new SimpleImmutableEntry<>("a", 1), new SimpleImmutableEntry<>("b", 2), new SimpleImmutableEntry<>("c", 3));
    }

    @Test
    public void indexedListIteratorWalksBothWaysAndStopsAtEnds() {
        ImmutableList<Object> list = new ArrayBackedList(new Object[] {"a", 1, "b", 2}, 0, 2);
        ListIterator<Object> it = list.listIterator();
        assertFalse(it.hasPrevious());
        assertThrows(NoSuchElementException.class, it::previous);
        assertEquals("a", it.next());
        assertEquals("b", it.next());
        assertEquals(2, it.nextIndex());
        assertThrows(NoSuchElementException.class, it::next);
        assertEquals("b", it.previous());
        assertEquals("a", it.previous());
        assertEquals(-1, it.previousIndex());
        assertThrows(UnsupportedOperationException.class, () -> it.set("x"));
        // An iterator may start at the size, here 2, and step back; 3 is past the end and throws.
        assertEquals("b", list.listIterator(2).previous());
        assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(3));
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(2));
    }

    @Test
    public void splitTrimsPiecesAndKeepsEmptyOnes() {
        StrategyHolder commas = new StrategyHolder(new NamedCharMatcher("CharMatcher.is(',')") {
            @Override
            public boolean matches(char c) {
                return c == ',';
            }
        });
        // The expected output shows pieces trimmed of spaces and the empty piece between the two
        // commas kept.
        Iterator<?> it = new DelimiterSplitIterator(commas, new SplitOptions(commas), "  a ,b,, c");
        StringBuilder pieces = new StringBuilder();
        while (it.hasNext()) {
            // Calling hasNext twice checks that it does not consume a piece.
            assertTrue(it.hasNext());
            pieces.append('[').append(it.next()).append(']');
        }
        assertEquals("[a][b][][c]", pieces.toString());
        assertThrows(NoSuchElementException.class, it::next);
        Iterator<?> single = new DelimiterSplitIterator(commas, new SplitOptions(commas), " x ");
        assertEquals("x", single.next());
        assertFalse(single.hasNext());
    }
}
