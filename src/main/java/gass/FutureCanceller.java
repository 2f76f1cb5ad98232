package gass;

import java.util.concurrent.Future;

public final class FutureCanceller implements Runnable {
    public final TaskFuture sourceFuture;
    public final Future targetFuture;

    public FutureCanceller(TaskFuture taskFuture, Future future) {
        this.sourceFuture = taskFuture;
        this.targetFuture = future;
    }

    @Override
    public final void run() {
        TaskFuture taskFuture = this.sourceFuture;
        Future future = this.targetFuture;
        if (taskFuture.isCancelled()) {
            future.cancel(true);
        }
    }
}
