/*
 * Holds at most one HostListener in a public field set directly.
 */
package gass;

public final class ListenerHost {
    public HostListener listener;
}
