/*
 * Async fallback that unwraps an ExecutionException and returns a future that has already failed
 * with its cause.
 */
package gass;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class ExecutionCauseMapper implements AsyncFunction {
    public static final AsyncFunction INSTANCE = new ExecutionCauseMapper();

    @Override
    public final ListenableFuture apply(Object input) {
        // Any input that is not an ExecutionException throws ClassCastException here.
        return Futures.immediateFailedFuture(((ExecutionException) input).getCause());
    }
}
