// Stand-in for gRPC's io.grpc.internal.AtomicLongCounter (package-private in grpc 1.60.0):
// a LongCounter over an AtomicLong, the fallback when LongAdder is not available.
package f.a.j1;

import io.grpc.internal.LongCounter;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongCounter implements LongCounter {
    private final AtomicLong counter = new AtomicLong();

    @Override
    public void add(long delta) {
        counter.getAndAdd(delta);
    }

    @Override
    public long value() {
        return counter.get();
    }
}
