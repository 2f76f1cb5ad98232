package gass;

public final class GassRequestExt extends ProtoMessage<GassRequestExt, GassRequestExtBuilder> implements ProtoMessageOrBuilder {
    public static final GassRequestExt DEFAULT_INSTANCE;

    static {
        GassRequestExt message = new GassRequestExt();
        DEFAULT_INSTANCE = message;
        ProtoMessage.defaultInstanceMap.put(GassRequestExt.class, message);
    }

    @Override
    public final Object dispatch(int i2, Object obj, Object obj2) {
        switch (i2) {
            case 1:
                return (byte) 1;
            case 3:
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new GassRequestExt();
            case 5:
                return new GassRequestExtBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
