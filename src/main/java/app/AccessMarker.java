package app;

/** Marks a caller that may construct the app's background tasks; it carries nothing. */
public final class AccessMarker {
}
