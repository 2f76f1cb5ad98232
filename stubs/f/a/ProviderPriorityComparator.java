// Stand-in for gRPC's provider comparator (the anonymous Comparator inside io.grpc.ServiceProviders,
// not public in grpc 1.60.0): orders providers by the accessor's priority, then by class name.
package f.a;

import io.grpc.InternalServiceProviders;

import java.util.Comparator;

public final class ProviderPriorityComparator<T> implements Comparator<T> {
    private final InternalServiceProviders.PriorityAccessor<T> priorityAccessor;

    public ProviderPriorityComparator(InternalServiceProviders.PriorityAccessor<T> priorityAccessor) {
        this.priorityAccessor = priorityAccessor;
    }

    @Override
    public int compare(T f1, T f2) {
        int pd = priorityAccessor.getPriority(f1) - priorityAccessor.getPriority(f2);
        if (pd != 0) {
            return pd;
        }
        return f1.getClass().getName().compareTo(f2.getClass().getName());
    }
}
