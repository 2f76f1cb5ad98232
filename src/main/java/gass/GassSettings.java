/*
 * Generated-style protocol message whose default instance is registered in the shared map when the
 * class loads.
 */
package gass;

public final class GassSettings extends ProtoMessage<GassSettings, GassSettingsBuilder> implements ProtoMessageOrBuilder {
    public static final GassSettings DEFAULT_INSTANCE = new GassSettings();
    public int bitField0;
    public GassConfig config;
    /**
     * Defaults to 1000 until it is set.
     */
    public int enumValue = 1000;

    static {
        ProtoMessage.defaultInstanceMap.put(GassSettings.class, DEFAULT_INSTANCE);
    }

    // Message operations selected by index.
    @Override
    public final Object dispatch(int index, Object arg0, Object arg1) {
        // Shifts to zero-based. Index 1 returns byte 1, 3 the schema info, 4 a new message, 5 a
        // new builder and 6 the default instance. Index 2 and any other value return null.
        int zeroBasedIndex = index - 1;
        if (zeroBasedIndex == 0) {
            return (byte) 1;
        }
        if (zeroBasedIndex == 2) {
            return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", GassEnumVerifier.INSTANCE, ""});
        }
        if (zeroBasedIndex == 3) {
            return new GassSettings();
        }
        if (zeroBasedIndex == 4) {
            return new GassSettingsBuilder();
        }
        if (zeroBasedIndex != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
