/*
 * Marker interface for a ListenerHost's listener; declares no methods.
 */
package gass;

public interface HostListener {
}
