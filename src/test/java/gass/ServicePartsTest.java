package gass;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.JsResult;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServicePartsTest {
    @Test
    public void cacheDirCancelAndListenerRun() {
        Context context = RuntimeEnvironment.getApplication();
        VolleyDiskCache cache = new VolleyDiskCache(context);
        assertEquals(new File(context.getCacheDir(), "volley"), cache.get());
        assertSame(cache.get(), cache.get());

        JsResult jsResult = new JsResult(result -> { });
        new JsResultCancelListener(jsResult).onClick(null, 0);
        assertTrue(shadowOf(jsResult).wasCancelled());

        ListenerHost host = new ListenerHost();
        new ServiceRunnable(host).run();
        int[] handled = {0};
        host.listener = new HostListenerImpl(() -> handled[0]++);
        new ServiceRunnable(host).run();
        assertEquals(1, handled[0]);
    }
}
