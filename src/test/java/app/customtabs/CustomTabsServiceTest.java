/*
 * Checks that the CustomTabsService proxy writes the interface token, transaction code and
 * argument, and reads each reply as a boolean, using a local Binder that plays the service.
 */
package app.customtabs;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsServiceTest {

    @Test
    public void proxySendsCodesWithTokenAndReturnsAnswer() throws Exception {
        List<Object> seen = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                seen.add(code);
                // Code 3 carries a binder and other codes a long; the reply 1 for code 3 and 0
                // otherwise becomes true and false.
                seen.add(code == 3 ? data.readStrongBinder() : data.readLong());
                reply.writeNoException();
                reply.writeInt(code == 3 ? 1 : 0);
                return true;
            }
        };
        IBinder callbackBinder = new Binder();
        CustomTabsService proxy = CustomTabsService.CustomTabsServiceStub.asInterface(service);
        assertTrue(proxy.newSession(() -> callbackBinder));
        assertFalse(proxy.warmUp(42L));
        // The records show newSession sent code 3 with the callback's binder, then warmUp sent
        // code 2 with 42.
        assertEquals(List.of(3, callbackBinder, 2, 42L), seen);
    }
}
