/*
 * Declares flags by name with a default; FlagStore.get falls back to defaultValue when no value is
 * set for the flag.
 */
package gass;

// A flag and its default value.
public final class FlagDefinitions {
    public static final FlagDefinitions STREAM_FETCH_TIMEOUT_SECONDS = new FlagDefinitions("stream_fetch_timeout_seconds", 10);

    public final String name;
    public final Object defaultValue;

    public FlagDefinitions(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
