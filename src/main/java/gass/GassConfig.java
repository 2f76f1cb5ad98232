/*
 * Empty final class with no members or behavior in this code.
 */
package gass;

public final class GassConfig {
}
