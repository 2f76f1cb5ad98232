package app.customtabs;

import android.os.IInterface;

/**
 * Callback that a client hands to newSession; only its binder is sent to the service.
 */
public interface CustomTabsCallback extends IInterface {
}
