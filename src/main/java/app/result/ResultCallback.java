/*
 * Binder interface that passes a result code and an optional Bundle across processes. Stub is the
 * receiving side: it registers itself under DESCRIPTOR and unpacks transaction code 1 into
 * onResult. asInterface returns the local object when caller and receiver share a process, and
 * otherwise wraps the binder in ResultCallbackProxy. The proxy writes the layout Stub reads:
 * interface token, result code, then a 0 or 1 flag followed by the Bundle when one is present.
 */
package app.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {

    void onResult(int resultCode, Bundle resultData) throws RemoteException;

    public abstract static class Stub extends Binder implements ResultCallback {

        /**
         * Both sides must use this descriptor string, because enforceInterface rejects parcels
         * written with a different token.
         */
        public static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

        public Stub() {
            // Registers this object so that queryLocalInterface on its own binder returns it,
            // which lets asInterface skip the proxy within one process.
            attachInterface(this, DESCRIPTOR);
        }

        public static ResultCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }

            IInterface iinterface = obj.queryLocalInterface(DESCRIPTOR);
            // On a local hit the object is returned directly, so calls are plain method calls with
            // no parcel.
            if (iinterface != null && iinterface instanceof ResultCallback) {
                return (ResultCallback) iinterface;
            } else {
                return new ResultCallbackProxy(obj);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the system's request for the descriptor, which is answered
            // in the reply parcel.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == 1) {
                data.enforceInterface(DESCRIPTOR);
                int resultCode = data.readInt();
                // Reads the presence flag first: 0 means a null Bundle, and any other value means
                // a Bundle follows.
                Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                onResult(resultCode, resultData);
                return true;
            }
            // Any other code goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side proxy: code 1 delivers onResult one way, with no reply.
         */
        public static class ResultCallbackProxy implements ResultCallback {

            public IBinder remote;

            public ResultCallbackProxy(IBinder obj) {
                remote = obj;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onResult(int resultCode, Bundle resultData) throws RemoteException {
                Parcel parcel = Parcel.obtain();

                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(resultCode);
                    if (resultData != null) {
                        parcel.writeInt(1);
                        resultData.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // With a null reply and FLAG_ONEWAY, the call returns without waiting for the
                    // receiver.
                    remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycled in finally, so the pooled parcel goes back even if transact throws.
                    parcel.recycle();
                }
            }
        }
    }
}
