// Stand-in for gRPC's io.grpc.internal.ReflectionLongAdderCounter (its constructor and its
// initializationException are not public in grpc 1.60.0): a LongCounter over
// java.util.concurrent.atomic.LongAdder, found by reflection; initializationException holds the
// failure if it is missing.
package f.a.j1;

import io.grpc.internal.LongCounter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class ReflectionLongAdderCounter implements LongCounter {
    private static final Constructor<?> defaultConstructor;
    private static final Method addMethod;
    private static final Method sumMethod;
    public static final RuntimeException initializationException;

    static {
        Constructor<?> constructor = null;
        Method add = null;
        Method sum = null;
        RuntimeException failure = null;
        try {
            Class<?> klass = Class.forName("java.util.concurrent.atomic.LongAdder");
            constructor = klass.getConstructor();
            add = klass.getMethod("add", long.class);
            sum = klass.getMethod("sum");
        } catch (Throwable t) {
            failure = new RuntimeException(t);
        }
        defaultConstructor = constructor;
        addMethod = add;
        sumMethod = sum;
        initializationException = failure;
    }

    private final Object instance;

    public ReflectionLongAdderCounter() {
        if (initializationException != null) {
            throw initializationException;
        }
        try {
            instance = defaultConstructor.newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void add(long delta) {
        try {
            addMethod.invoke(instance, delta);
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public long value() {
        try {
            return (Long) sumMethod.invoke(instance);
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException(ex);
        }
    }
}
