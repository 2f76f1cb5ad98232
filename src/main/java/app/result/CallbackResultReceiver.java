/*
 * Parcelable result receiver. Writing it to a Parcel sends a binder, and a ReceiverStub is created
 * on the first write. The process that reads it back gets a ResultCallback leading to this object.
 * Incoming onResult calls reach onCallback, which does nothing unless a subclass overrides it.
 */
package app.result;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class CallbackResultReceiver implements Parcelable {

    /**
     * Always null, so ReceiverStub delivers every result directly, on the thread that invoked
     * onResult, and never posts a ResultDeliveryRunnable.
     */
    public final Handler handler = null;
    public ResultCallback callback;

    public void onCallback(int code, Bundle data) {

    }

    public class ReceiverStub extends ResultCallback.Stub {

        @Override
        public void onResult(int resultCode, Bundle resultData) {
            if (handler != null) {
                handler.post(new ResultDeliveryRunnable(resultCode, resultData));
            } else {
                CallbackResultReceiver.this.onCallback(resultCode, resultData);
            }
        }
    }

    public CallbackResultReceiver(final Parcel parcel) {

        IBinder obj = parcel.readStrongBinder();
        // The reader keeps the received binder wrapped by ResultCallback.Stub.asInterface; a later
        // writeToParcel passes that same binder on instead of creating a new stub.
        callback = ResultCallback.Stub.asInterface(obj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Synchronized so two concurrent writes cannot each create a ReceiverStub and hand out
        // different binders.
        synchronized (this) {
            if (callback == null)
                callback = new ReceiverStub();

            parcel.writeStrongBinder(callback.asBinder());
        }
    }

    public static final Creator<CallbackResultReceiver> CREATOR = new Creator<CallbackResultReceiver>() {
        @Override
        public CallbackResultReceiver createFromParcel(Parcel source) {
            return new CallbackResultReceiver(source);
        }

        @Override
        public CallbackResultReceiver[] newArray(int size) {
            return new CallbackResultReceiver[size];
        }
    };

    public class ResultDeliveryRunnable implements Runnable {
        public final int resultCode;
        public final Bundle resultData;

        public ResultDeliveryRunnable(int code, Bundle data) {
            resultCode = code;
            resultData = data;
        }

        @Override
        public void run() {
            onCallback(resultCode, resultData);
        }
    }

}
