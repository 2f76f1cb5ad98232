// Stand-in for the outside billing/update client's manager (obfuscated name kept as the code
// uses it; the real client is not served here). It keeps its registered listeners and tells each
// one that nothing is paid; only a test's own call to setPaid changes that answer.
package e.b.b.c.a.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public interface Listener {
        void onStateUpdate(boolean paid);
    }

    private static boolean paid;
    public final List<Listener> listeners = new ArrayList<>();

    public e_2(Context context) {
    }

    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    /** Registers a listener and gives it the current answer. */
    public void a(Listener listener) {
        listeners.add(listener);
        listener.onStateUpdate(paid);
    }

    /** Unregisters a listener. */
    public void e(Listener listener) {
        listeners.remove(listener);
    }
}
