/*
 * Blocking task that fetches a stream result from a shared service request. Under the request's
 * lock, the first call stores its request, starts connecting and has onResultReady run on the
 * direct executor once the result future is done. Every call then waits on that same future, at
 * most for the number of seconds set by a flag. After that it throws TimeoutException.
 */
package gass;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class StreamFetchCallable implements Callable {
    public final StreamFetcher streamFetcher;
    public final StreamRequest streamRequest;

    public StreamFetchCallable(StreamFetcher fetcher, StreamRequest request) {
        this.streamFetcher = fetcher;
        this.streamRequest = request;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        ServiceStreamRequest serviceRequest = this.streamFetcher.serviceRequest;
        Future resultFuture;
        // The lock keeps concurrent callers from connecting more than once.
        synchronized (serviceRequest.lock) {
            // Only the first call starts the connection and registers the completion listener.
            if (!serviceRequest.requested) {
                serviceRequest.requested = true;
                serviceRequest.pendingRequest = this.streamRequest;
                serviceRequest.serviceClient.checkAvailabilityAndConnect();
                serviceRequest.resultFuture.delegate.addListener(() -> serviceRequest.onResultReady(), MoreExecutors.directExecutor());
            }
            resultFuture = serviceRequest.resultFuture;
        }
        return resultFuture.get((Integer) AppServices.INSTANCE.flagStore.get(FlagDefinitions.STREAM_FETCH_TIMEOUT_SECONDS), TimeUnit.SECONDS);
    }
}
