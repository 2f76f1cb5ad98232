/*
 * Makes one request to the GASS service and hands back the result through a blocking queue. The
 * constructor starts a private HandlerThread and builds a service client on its looper,
 * registering this object for both callbacks. It then starts connecting at once, so the callbacks
 * run later on that thread. On connect, the request is sent as a parcel and the parsed response is
 * queued. A failed or suspended connection queues an error response instead. Each callback
 * disconnects and quits the thread when it finishes, so each instance serves a single request.
 */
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
    /**
     * Results are placed here on the handler thread for a consumer to take.
     */
    public final LinkedBlockingQueue<GassResponseParcel> responseQueue;

    public final HandlerThread handlerThread;

    public final GassServiceClient serviceClient;

    /**
     * Start time for every elapsed time that is logged.
     */
    public final long startTimeMillis;

    public final String requestDetail;

    public final GassEventLogger eventLogger;

    /**
     * The int argument is ignored.
     */
    public GassClient(Context context, int unused, GassRequestType gassRequestType, String requestLabel, String requestDetail, GassEventLogger gassEventLogger) {
        this.requestLabel = requestLabel;
        this.requestType = gassRequestType;
        this.requestDetail = requestDetail;
        this.eventLogger = gassEventLogger;
        this.handlerThread = new HandlerThread("GassDGClient");
        this.handlerThread.start();
        this.startTimeMillis = System.currentTimeMillis();
        // Passes 19621000 as the client's minimum APK version.
        this.serviceClient = new GassServiceClient(context, this.handlerThread.getLooper(), this, this, 19621000);
        this.responseQueue = new LinkedBlockingQueue<>();
        // Connecting last means the queue already exists before any callback can fill it.
        this.serviceClient.checkAvailabilityAndConnect();
    }

    /**
     * Skips the disconnect unless the client is connected or connecting.
     */
    public final void disconnectIfActive() {
        if (this.serviceClient != null && (this.serviceClient.isConnected() || this.serviceClient.isConnecting())) {
            this.serviceClient.disconnect();
        }
    }

    /**
     * Logs the time elapsed since startMillis: a start of 1000 and a current time of 1250 report
     * 250. Nothing is logged when there is no event logger.
     */
    public final void logEvent(int eventCode, long startMillis, Exception exception) {
        if (this.eventLogger != null) {
            long elapsedMillis = System.currentTimeMillis() - startMillis;
            this.eventLogger.logEvent(eventCode, elapsedMillis, exception);
        }
    }

    /**
     * Response queued in place of a real result whenever the service cannot be reached.
     */
    public static GassResponseParcel createErrorResponse() {
        return new GassResponseParcel(1, null, 1);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        GassServiceProxy gassServiceProxy;
        try {
            // A service that cannot be reached leaves the proxy null and leads to the error path
            // below.
            gassServiceProxy = this.serviceClient.getServiceInterface();
        } catch (IllegalStateException | DeadObjectException e) {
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
                // The reply is recycled once its response has been read.
                reply.recycle();
                logEvent(5011, this.startTimeMillis, null);
                // Queued only after the success event is logged, so a waiting consumer sees a
                // result that has already been logged.
                this.responseQueue.put(response);
            } catch (Throwable t) {
                // Any failure while sending or parsing is logged with the wrapped cause.
                logEvent(2010, this.startTimeMillis, new Exception(t));
            } finally {
                // Runs on every outcome, so the connection and thread never outlive this callback.
                disconnectIfActive();
                this.handlerThread.quit();
            }
        } else {
            // Uses add because an unbounded LinkedBlockingQueue accepts at once and never blocks.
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
        } catch (InterruptedException e) {
        } finally {
            disconnectIfActive();
            this.handlerThread.quit();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        try {
            logEvent(4011, this.startTimeMillis, null);
            this.responseQueue.put(createErrorResponse());
        } catch (InterruptedException e) {
        } finally {
            disconnectIfActive();
            this.handlerThread.quit();
        }
    }
}
