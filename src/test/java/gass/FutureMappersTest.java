package gass;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import org.junit.Test;

public class FutureMappersTest {
    @Test
    public void mappersFailWithCauseOrCode() throws Exception {
        IOException cause = new IOException("down");
        assertSame(cause, failure(ExecutionCauseMapper.INSTANCE.apply(new ExecutionException(cause))));
        assertEquals(5, ((CodedException) failure(TimeoutErrorMapper.INSTANCE.apply(null))).errorCode);

        TaskFuture<Object> source = new TaskFuture<>();
        CompletableFuture<Object> target = new CompletableFuture<>();
        new FutureCanceller(source, target).run();
        assertFalse(target.isCancelled());
        source.cancel(false);
        new FutureCanceller(source, target).run();
        assertTrue(target.isCancelled());
    }

    private static Throwable failure(Future<?> future) throws InterruptedException {
        try {
            future.get();
            throw new AssertionError("not failed");
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }
}
