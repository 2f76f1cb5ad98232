/*
 * A listenable future forwarding to a SettableFuture; whoever completes delegate through set or
 * setException completes this future too.
 */
package gass;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

// A future completed through its settable delegate.
public final class TaskFuture<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> {
    public final SettableFuture<V> delegate;

    public TaskFuture() {
        this(SettableFuture.create());
    }

    /**
     * One SettableFuture goes to both super and the field.
     */
    private TaskFuture(SettableFuture<V> delegate) {
        super(delegate);
        this.delegate = delegate;
    }
}
