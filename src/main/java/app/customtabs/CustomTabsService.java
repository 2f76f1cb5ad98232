/*
 * Binder client for a remote custom-tabs service. asInterface turns an IBinder into a
 * CustomTabsService: it returns the local object when the binder lives in this process, and a
 * proxy otherwise. The proxy marshals each call into a Parcel headed by the interface token and
 * sends it with transact under a fixed code. It then rethrows any remote exception and reads back
 * an int as the boolean result. In the shown code the stub class supplies only asInterface.
 */
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {

    boolean newSession(CustomTabsCallback callback) throws RemoteException;
    boolean warmUp(long value) throws RemoteException;

    public abstract static class CustomTabsServiceStub extends Binder implements CustomTabsService {

        /**
         * Returns null for a null binder, so a connection that is not yet bound can be passed
         * straight through.
         */
        public static CustomTabsService asInterface(IBinder obj) {
            if(obj == null) {
                return null;
            }

            // queryLocalInterface finds an implementation only when the binder was created in this
            // process under the same descriptor; calls then skip parceling entirely.
            IInterface iinterface = obj.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if(iinterface != null && iinterface instanceof CustomTabsService) {
                return (CustomTabsService)iinterface;
            }else {
                return new CustomTabsServiceProxy(obj);
            }
        }

        public static class CustomTabsServiceProxy implements CustomTabsService {

            public IBinder remote;

            public CustomTabsServiceProxy(IBinder obj) {
                remote = obj;
            }

            @Override
            public boolean newSession(CustomTabsCallback callback) throws RemoteException {
                // Both parcels come from the platform pool and are returned in the finally block,
                // so they are recycled even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongBinder(callback.asBinder());
                    // Code 3 here and 2 in warmUp must match what the receiving side dispatches
                    // on; swapping them would run the other method remotely.
                    remote.transact(3, data, reply, 0);
                    // readException must come before readInt because the reply starts with the
                    // remote exception status.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean warmUp(long value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(value);
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
