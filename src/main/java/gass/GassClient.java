package gass;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.concurrent.LinkedBlockingQueue;

public final class GassClient implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
    public final String requestLabel;
    public final GassRequestType requestType;
    public final LinkedBlockingQueue<GassResponseParcel> responseQueue;

    public final HandlerThread handlerThread;

    public final GassServiceClient serviceClient;

    public final long startTimeMillis;

    public final String requestDetail;

    public final GassEventLogger eventLogger;

    public GassClient(Context context, int i2, GassRequestType gassRequestType, String str, String str2, GassEventLogger gassEventLogger) {
        this.requestLabel = str;
        this.requestType = gassRequestType;
        this.requestDetail = str2;
        this.eventLogger = gassEventLogger;
        HandlerThread handlerThread = new HandlerThread("GassDGClient");
        this.handlerThread = handlerThread;
        handlerThread.start();
        this.startTimeMillis = System.currentTimeMillis();
        this.serviceClient = new GassServiceClient(context, this.handlerThread.getLooper(), this, this, 19621000);
        this.responseQueue = new LinkedBlockingQueue<>();
        this.serviceClient.checkAvailabilityAndConnect();
    }

    public final void disconnectIfActive() {
        GassServiceClient gassServiceClient = this.serviceClient;
        if (gassServiceClient != null && (gassServiceClient.isConnected() || this.serviceClient.isConnecting())) {
            this.serviceClient.disconnect();
        }
    }

    public final void logEvent(int i2, long j2, Exception exc) {
        GassEventLogger gassEventLogger = this.eventLogger;
        if (gassEventLogger != null) {
            long currentTimeMillis = System.currentTimeMillis() - j2;
            gassEventLogger.logEvent(i2, currentTimeMillis, exc);
        }
    }

    public static GassResponseParcel createErrorResponse() {
        return new GassResponseParcel(1, null, 1);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        GassServiceProxy gassServiceProxy;
        try {
            gassServiceProxy = this.serviceClient.getServiceInterface();
        } catch (IllegalStateException | DeadObjectException e2) {
            gassServiceProxy = null;
        }
        if (gassServiceProxy != null) {
            try {
                GassRequestParcel request = new GassRequestParcel(this.requestType, this.requestLabel, this.requestDetail);
                Parcel data = gassServiceProxy.obtainParcel();
                ParcelHelper.writeParcelable(data, request);
                // Transaction 3 sends the request and returns the service's response.
                Parcel reply = gassServiceProxy.transactAndRead(3, data);
                GassResponseParcel response = ParcelHelper.readParcelable(reply, GassResponseParcel.CREATOR);
                reply.recycle();
                logEvent(5011, this.startTimeMillis, null);
                this.responseQueue.put(response);
            } catch (Throwable th) {
                logEvent(2010, this.startTimeMillis, new Exception(th));
            } finally {
                disconnectIfActive();
                this.handlerThread.quit();
            }
        } else {
            this.responseQueue.add(createErrorResponse());
            disconnectIfActive();
            this.handlerThread.quit();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        try {
            logEvent(4012, this.startTimeMillis, null);
            this.responseQueue.put(createErrorResponse());
        } catch (InterruptedException e2) {
        } finally {
            disconnectIfActive();
            this.handlerThread.quit();
        }
    }

    @Override
    public final void onConnectionSuspended(int i2) {
        try {
            logEvent(4011, this.startTimeMillis, null);
            this.responseQueue.put(createErrorResponse());
        } catch (InterruptedException e2) {
        } finally {
            disconnectIfActive();
            this.handlerThread.quit();
        }
    }
}
