/*
 * Exposes one shared instance in INSTANCE and declares no other members.
 */
package gass;

public final class GassEnumVerifier {
    public static final GassEnumVerifier INSTANCE = new GassEnumVerifier();
}
