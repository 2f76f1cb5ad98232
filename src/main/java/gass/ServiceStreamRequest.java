package gass;

import com.google.android.gms.common.internal.BaseGmsClient;

import java.io.InputStream;

// One stream request served over a service connection: the connection's callbacks complete resultFuture.
public final class ServiceStreamRequest {
    public final Object lock = new Object();
    public final BaseGmsClient serviceClient;
    public final TaskFuture<InputStream> resultFuture = new TaskFuture<>();
    public boolean requested;
    public StreamRequest pendingRequest;

    public ServiceStreamRequest(BaseGmsClient serviceClient) {
        this.serviceClient = serviceClient;
    }

    // Once the result is in, the connection is no longer needed.
    public final void onResultReady() {
        // Holding the lock keeps the connection check and the disconnect together against other
        // holders of it.
        synchronized (this.lock) {
            // Only a live or pending connection is dropped; otherwise this does nothing.
            if (this.serviceClient.isConnected() || this.serviceClient.isConnecting()) {
                this.serviceClient.disconnect();
            }
        }
    }
}
