/*
 * Builder for GassSettings, starting from a fresh instance that GassSettings.DEFAULT_INSTANCE
 * dispatches.
 */
package gass;

public final class GassSettingsBuilder extends ProtoMessageBuilder<GassSettings, GassSettingsBuilder> implements ProtoMessageOrBuilder {
    public GassSettingsBuilder() {
        super(GassSettings.DEFAULT_INSTANCE);
    }
}
