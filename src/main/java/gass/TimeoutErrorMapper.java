/*
 * Async fallback that ignores its input and returns a future already failed with
 * CodedException(5).
 */
package gass;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class TimeoutErrorMapper implements AsyncFunction {
    public static final AsyncFunction INSTANCE = new TimeoutErrorMapper();

    @Override
    public final ListenableFuture apply(Object input) {
        return Futures.immediateFailedFuture(new CodedException(5));
    }
}
