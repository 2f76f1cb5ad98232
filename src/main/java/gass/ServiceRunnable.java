/*
 * Runnable that calls handle on the host's listener, read when it runs, and does nothing when none
 * is set.
 */
package gass;

public final class ServiceRunnable implements Runnable {
    public final ListenerHost listenerHost;

    public ServiceRunnable(ListenerHost host) {
        this.listenerHost = host;
    }

    @Override
    public final void run() {
        HostListener hostListener = this.listenerHost.listener;
        if (hostListener != null) {
            ((HostListenerImpl) hostListener).handle();
        }
    }
}
