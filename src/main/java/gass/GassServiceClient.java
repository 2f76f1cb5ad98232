/*
 * Client for the GASS service in Google Play services. It passes service id 116 and both callbacks
 * to BaseGmsClient, along with the minimum APK version given to its constructor. The superclass
 * binds to the service and asks this class for the interface descriptor, the start action and the
 * version.
 */
package gass;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class GassServiceClient extends BaseGmsClient {
    public final int minApkVersion;

    public GassServiceClient(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks connectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener connectionFailedListener, int minApkVersion) {
        super(context, looper, 116, connectionCallbacks, connectionFailedListener, null);
        this.minApkVersion = minApkVersion;
    }

    public final GassServiceProxy getServiceInterface() throws DeadObjectException {
        return (GassServiceProxy) super.getService();
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
        return queryLocalInterface instanceof GassServiceProxy ? (GassServiceProxy) queryLocalInterface : new GassServiceProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.gass.internal.IGassService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.gass.START";
    }

    @Override
    public final int getMinApkVersion() {
        return this.minApkVersion;
    }
}
