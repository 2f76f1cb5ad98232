/*
 * Node of a singly linked list that pairs a runnable with the executor meant to run it.
 */
package gass;

import java.util.concurrent.Executor;

public final class ExecutorNode {
    /**
     * Shared node whose runnable and executor are both null.
     */
    public static final ExecutorNode SENTINEL = new ExecutorNode(null, null);
    public final Runnable runnable;
    public final Executor executor;
    public ExecutorNode next;

    public ExecutorNode(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
