package app.ads;

/**
 * Ad mode, set from the remote config's "black2" field: when enabled, the legal panel stays
 * hidden and a click opens the player without a companion app.
 */
public final class AdSettings {
    /**
     * Static, so every reader sees the last value set; it is false until something sets it.
     */
    public static boolean enabled;
}
