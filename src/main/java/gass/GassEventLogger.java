package gass;

// Receives GASS client events: an event code, the time since the request began, and the failure if any.
public interface GassEventLogger {
    /**
     * Implementations must accept a null exception when there was no failure.
     */
    void logEvent(int eventCode, long elapsedMillis, Exception exception);
}
