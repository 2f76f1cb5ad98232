/*
 * Checks that a CallbackResultReceiver written to a Parcel and read back through CREATOR still
 * delivers results to the original's onCallback. Delivery is checked both through the callback
 * field and through a binder proxy built on that callback's binder.
 */
package app.result;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackResultReceiverTest {

    @Test
    public void readBackReceiverDeliversToOriginal() throws Exception {
        List<Object> got = new ArrayList<>();
        // A parcel holding only a null binder is the constructor's input; its position is reset to
        // 0 so the constructor reads from the start.
        Parcel empty = Parcel.obtain();
        empty.writeStrongBinder(null);
        empty.setDataPosition(0);
        CallbackResultReceiver original = new CallbackResultReceiver(empty) {
            @Override
            public void onCallback(int code, Bundle data) {
                got.add(code);
                got.add(data == null ? null : data.getString("k"));
            }
        };
        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CallbackResultReceiver back = CallbackResultReceiver.CREATOR.createFromParcel(parcel);
        Bundle data = new Bundle();
        data.putString("k", "v");
        back.callback.onResult(7, data);
        // The proxy sends code 8 with null data; each call appends a code and a string to got, so
        // four entries result and the last is null.
        new ResultCallback.Stub.ResultCallbackProxy(back.callback.asBinder()).onResult(8, null);
        assertEquals(List.of(7, "v", 8), got.subList(0, 3));
        assertNull(got.get(3));
    }
}
