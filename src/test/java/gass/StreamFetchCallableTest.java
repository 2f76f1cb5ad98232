package gass;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StreamFetchCallableTest {
    @Test
    public void connectsOnceAndWaitsWithTheFlagsTimeout() throws Exception {
        List<ConnectionResult> connectAttempts = new ArrayList<>();
        GassServiceClient client = new GassServiceClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), new BaseGmsClient.BaseConnectionCallbacks() {
            public void onConnected(Bundle hint) {}
            public void onConnectionSuspended(int cause) {}
        }, connectAttempts::add, 0);
        ServiceStreamRequest request = new ServiceStreamRequest(client);
        StreamFetchCallable callable = new StreamFetchCallable(new StreamFetcher(request), new StreamRequest("https://host/a.mp4"));
        AppServices.INSTANCE.flagStore.set(FlagDefinitions.STREAM_FETCH_TIMEOUT_SECONDS, 1);

        long start = System.nanoTime();
        assertThrows(TimeoutException.class, callable::call);
        assertThrows(TimeoutException.class, callable::call);
        assertTrue(System.nanoTime() - start >= 2_000_000_000L);
        shadowOf(Looper.getMainLooper()).idle();
        // One connection attempt (it fails: Play services is absent), for the first request.
        assertEquals(1, connectAttempts.size());
        assertEquals("https://host/a.mp4", request.pendingRequest.url);

        InputStream stream = new ByteArrayInputStream(new byte[] {1});
        request.resultFuture.delegate.set(stream);
        assertSame(stream, callable.call());
    }
}
