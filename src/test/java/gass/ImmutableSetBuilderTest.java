package gass;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

public class ImmutableSetBuilderTest {

    @Test
    public void buildsEmptySingletonAndHashedSetsWithoutRepeats() {
        assertSame(HashedImmutableSet.EMPTY, new ImmutableSetBuilder(4).build());
        ImmutableSetBase one = new ImmutableSetBuilder(4).add("a").addAll(Arrays.asList("a", "a")).build();
        assertTrue(one instanceof SingletonSet);
        assertArrayEquals(new Object[] {"a"}, one.toArray());

        ImmutableSetBuilder builder = new ImmutableSetBuilder(2);
        for (int i = 0; i < 40; ++i) {
            builder.add("k" + (i % 20));
        }
        ImmutableSetBase hashed = builder.addAll(one).build();
        assertTrue(hashed instanceof HashedImmutableSet);
        assertEquals(21, hashed.size());
        assertEquals(21, hashed.toArray().length);
        for (int i = 0; i < 20; ++i) {
            assertTrue(hashed.contains("k" + i));
        }
        assertTrue(hashed.contains("a"));
        assertFalse(hashed.contains("k20"));
        assertEquals(new java.util.HashSet<>(Arrays.asList(hashed.toArray())).hashCode(), hashed.hashCode());

        // after a build the builder appends without its table, dedupes on the next build, and
        // leaves the array of the set it built alone
        Object[] before = hashed.toArray();
        ImmutableSetBase again = builder.addAll(hashed).add("b").build();
        assertEquals(22, again.size());
        assertTrue(again.contains("b") && again.contains("k7"));
        assertArrayEquals(before, hashed.toArray());
    }
}
