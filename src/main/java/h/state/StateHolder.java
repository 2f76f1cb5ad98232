/*
 * Keeps a State in an atomic reference, and each new holder starts out pointing at one shared
 * empty State.
 */
package h.state;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder extends AtomicReference {
    public final static class Slot {
    }

    public final static class State<T> {
        public final static Slot[] emptyItems = new Slot[0];
        /**
         * Created once, when the class loads, and shared by every StateHolder.
         */
        public final static State empty = new State<>(false, emptyItems);

        // The arguments are accepted but not stored.
        public State(boolean hasChanges, Slot[] items) {
        }
    }

    public StateHolder() {
        super(State.empty);
    }
}
