package gass;

public final class GassSettings extends ProtoMessage<GassSettings, GassSettingsBuilder> implements ProtoMessageOrBuilder {
    public static final GassSettings zzg;
    public int zzb;
    public GassConfig zzf;
    public int zze = 1000;

    static {
        GassSettings gassSettings = new GassSettings();
        zzg = gassSettings;
        ProtoMessage.defaultInstanceMap.put(GassSettings.class, gassSettings);
    }

    // Generated-message operations selected by index.
    @Override
    public final Object dispatch(int i2, Object obj, Object obj2) {
        int i3 = i2 - 1;
        if (i3 == 0) {
            return (byte) 1;
        }
        if (i3 == 2) {
            return new ProtoSchemaInfo(zzg, "", new Object[]{"", "", GassEnumVerifier.INSTANCE, ""});
        }
        if (i3 == 3) {
            return new GassSettings();
        }
        if (i3 == 4) {
            return new GassSettingsBuilder();
        }
        if (i3 != 5) {
            return null;
        }
        return zzg;
    }
}
