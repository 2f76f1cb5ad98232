/*
 * Wraps a remote binder for the GASS service: obtainParcel starts a request with the interface
 * token, and transactAndRead sends it and returns the reply.
 */
package gass;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Client side of com.google.android.gms.gass.internal.IGassService.
public class GassServiceProxy implements IInterface {
    public final IBinder remote;

    public GassServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.gass.internal.IGassService");
        return data;
    }

    /**
     * Always recycles data; on success the caller owns the reply and must recycle it;
     * readException rethrows any exception the service wrote.
     */
    public final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
