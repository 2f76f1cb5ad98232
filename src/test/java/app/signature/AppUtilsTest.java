/*
 * Tests AppUtils helpers that work on gRPC values. They turn a config list of status names or
 * numbers into a set of codes, load providers by availability and priority, map a cancelled
 * Context to a Status, and read load-balancing configs. Each helper is called directly with maps
 * and lists built in place.
 */
package app.signature;

import static org.junit.Assert.*;

import com.google.common.base.VerifyException;
import io.grpc.Context;
import io.grpc.InternalServiceProviders;
import io.grpc.Status;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;

public class AppUtilsTest {

    @Test
    public void parseStatusCodes() {
        // Names and numbers mix in one list: "UNAVAILABLE" by name and 4.0 as the number of
        // DEADLINE_EXCEEDED; a missing key gives null rather than an empty set.
        assertEquals(EnumSet.of(Status.Code.UNAVAILABLE, Status.Code.DEADLINE_EXCEEDED),
                AppUtils.parseStatusCodes(Map.of("c", List.of("UNAVAILABLE", 4.0)), "c"));
        assertNull(AppUtils.parseStatusCodes(Map.of(), "c"));
        // A fraction, a number with no code, an unknown name and a boolean each fail with
        // VerifyException.
        for (Object bad : new Object[] {2.5, 99.0, "NOPE", true}) {
            try {
                AppUtils.parseStatusCodes(Map.of("c", List.of(bad)), "c");
                fail(bad.toString());
            } catch (VerifyException expected) {
            }
        }
    }

    @Test
    public void loadProvidersKeepsAvailableInPriorityOrder() {
        // HashMap is unavailable and dropped despite the top priority, 20; StringBuilder (9) then
        // comes ahead of the two at 3, which stay in their input order, ArrayList before Object.
        Map<Class<?>, Integer> priority = Map.of(ArrayList.class, 3, Object.class, 3, StringBuilder.class, 9, HashMap.class, 20);
        List<Object> got = AppUtils.loadProviders(Object.class,
                List.of(ArrayList.class, HashMap.class, Object.class, StringBuilder.class), getClass().getClassLoader(),
                new InternalServiceProviders.PriorityAccessor<Object>() {
                    public boolean isAvailable(Object o) { return !(o instanceof HashMap); }
                    public int getPriority(Object o) { return priority.get(o.getClass()); }
                });
        List<Class<?>> classes = new ArrayList<>();
        for (Object o : got) classes.add(o.getClass());
        assertEquals(List.of(StringBuilder.class, ArrayList.class, Object.class), classes);
    }

    @Test
    public void statusFromContext() {
        // ROOT is never cancelled, so there is no status.
        assertNull(AppUtils.statusFromContext(Context.ROOT));
        Context.CancellableContext plain = Context.ROOT.withCancellation();
        // A null cause gives CANCELLED with a fixed description, a plain exception gives CANCELLED
        // carrying that exception, and a Status exception keeps its own code.
        plain.cancel(null);
        Status s = AppUtils.statusFromContext(plain);
        assertEquals(Status.Code.CANCELLED, s.getCode());
        assertEquals("io.grpc.Context was cancelled without error", s.getDescription());
        RuntimeException boom = new RuntimeException("boom");
        Context.CancellableContext failed = Context.ROOT.withCancellation();
        failed.cancel(boom);
        s = AppUtils.statusFromContext(failed);
        assertEquals(Status.Code.CANCELLED, s.getCode());
        assertSame(boom, s.getCause());
        Context.CancellableContext notFound = Context.ROOT.withCancellation();
        notFound.cancel(Status.NOT_FOUND.asException());
        assertEquals(Status.Code.NOT_FOUND, AppUtils.statusFromContext(notFound).getCode());
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        // A negative deadline has already passed, so the context maps to DEADLINE_EXCEEDED with a
        // TimeoutException cause; the timer is shut down so its thread does not outlive the test.
        Context.CancellableContext late = Context.ROOT.withDeadlineAfter(-1, TimeUnit.SECONDS, timer);
        s = AppUtils.statusFromContext(late);
        timer.shutdown();
        assertEquals(Status.Code.DEADLINE_EXCEEDED, s.getCode());
        assertTrue(s.getCause() instanceof TimeoutException);
    }

    @Test
    public void lbConfigs() {
        // Each config entry is a map with one policy name as its only key; an entry with two keys
        // is rejected.
        assertEquals("round_robin", AppUtils.parseLbConfigs(List.of(Map.of("round_robin", Map.of()))).get(0).getPolicyName());
        try {
            AppUtils.parseLbConfigs(List.of(Map.of("a", Map.of(), "b", Map.of())));
            fail();
        } catch (RuntimeException expected) {
        }
        // With an empty loadBalancingConfig the policy name is lowercased into one entry; a
        // non-empty list is returned as given, and loadBalancingPolicy is then ignored.
        Map<String, ?> fallback = Map.of("loadBalancingPolicy", "ROUND_ROBIN", "loadBalancingConfig", List.of());
        assertEquals(List.of(Map.of("round_robin", Map.of())), AppUtils.toServiceConfigList(fallback));
        Map<String, ?> given = Map.of("loadBalancingPolicy", "x", "loadBalancingConfig", List.of(Map.of("grpclb", Map.of())));
        assertEquals(List.of(Map.of("grpclb", Map.of())), AppUtils.toServiceConfigList(given));
    }
}
