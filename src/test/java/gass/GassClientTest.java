package gass;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.IGmsServiceBroker;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class GassClientTest {
    private static final String GASS = "com.google.android.gms.gass.internal.IGassService";

    /** Stands in for an installed Google Play services: availability is reported as success. */
    @Implements(GoogleApiAvailabilityLight.class)
    public static class PlayServicesAvailable {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Test
    public void failureQueuesError() throws Exception {
        List<Integer> events = new ArrayList<>();
        GassClient client = new GassClient(RuntimeEnvironment.getApplication(), 1, new GassRequestType(2), "label", "detail", (code, ms, e) -> events.add(code));

        // Play services is not installed: the connection fails and the error response is queued.
        GassResponseParcel error = client.responseQueue.poll(5, TimeUnit.SECONDS);
        assertEquals(1, error.status);
        assertNull(error.payload);
        assertEquals("[4012]", events.toString());
    }

    @Test
    @Config(shadows = PlayServicesAvailable.class, instrumentedPackages = "com.google.android.gms.common.GoogleApiAvailabilityLight")
    public void serviceAnswersTransaction3ThenSuspensionQueuesError() throws Exception {
        List<Integer> codes = new ArrayList<>();
        // Stands in for Google Play services: the GASS binder answers transaction 3, the broker hands it out.
        IBinder gass = new Binder() {
            { attachInterface(null, GASS); }

            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(GASS);
                codes.add(code);
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, new GassResponseParcel(1, new byte[] {7}, 0));
                return true;
            }
        };
        IBinder broker = new IGmsServiceBroker.Stub() {
            @Override
            public void getService(IGmsCallbacks callbacks, GetServiceRequest request) throws android.os.RemoteException {
                callbacks.onPostInitComplete(0, gass, null);
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.google.android.gms", "Gass"), broker);
        List<Integer> events = new ArrayList<>();
        GassClient client = new GassClient(app, 1, new GassRequestType(2), "label", "detail", (code, ms, e) -> events.add(code));

        // Connected through the stand-in: the request goes out as transaction 3 and the answer is queued.
        GassResponseParcel response = null;
        for (int i = 0; i < 50 && response == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            response = client.responseQueue.poll(100, TimeUnit.MILLISECONDS);
        }
        assertArrayEquals(new byte[] {7}, response.payload);
        assertEquals(0, response.status);
        assertEquals("[3]", codes.toString());
        // A suspended connection queues the error response too.
        client.onConnectionSuspended(2);
        assertEquals(1, client.responseQueue.poll().status);
        assertEquals("[5011, 4011]", events.toString());
    }
}
