package gass;

// A host listener that runs its action when the host hands it an event.
public final class HostListenerImpl implements HostListener {
    public final Runnable action;

    public HostListenerImpl(Runnable action) {
        this.action = action;
    }

    public final void handle() {
        // Runs on the caller's thread; an exception from the action propagates.
        this.action.run();
    }
}
