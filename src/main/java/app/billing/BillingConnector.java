package app.billing;

import com.media.aitivi.MainActivity;

import e.b.b.c.a.a.e_2;

/**
 * Connects MainActivity to the billing client: connect() builds a manager and registers the
 * listener, which keeps the paid state that the client reports. MainActivity.onStop unregisters
 * the listener and drops the manager.
 */
public class BillingConnector {
    public final MainActivity activity;
    public e_2 manager;
    public e_2.Listener listener;
    public boolean paid;

    public BillingConnector(MainActivity activity) {
        this.activity = activity;
        // Each callback overwrites paid, so it follows the latest report the client sends, not the
        // first.
        this.listener = isPaid -> paid = isPaid;
    }

    public void connect() {
        // Each connect builds a new manager and replaces the old one, which is not unregistered
        // here.
        manager = new e_2(activity);
        manager.a(listener);
    }
}
