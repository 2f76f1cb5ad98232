/*
 * Runnable that passes cancellation from one future to another.
 */
package gass;

import java.util.concurrent.Future;

public final class FutureCanceller implements Runnable {
    public final TaskFuture sourceFuture;
    public final Future targetFuture;

    public FutureCanceller(TaskFuture sourceFuture, Future targetFuture) {
        this.sourceFuture = sourceFuture;
        this.targetFuture = targetFuture;
    }

    @Override
    public final void run() {
        if (this.sourceFuture.isCancelled()) {
            this.targetFuture.cancel(true);
        }
    }
}
