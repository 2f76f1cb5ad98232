package gass;

public final class GassResponse extends ProtoMessage<GassResponse, GassResponseBuilder> implements ProtoMessageOrBuilder {
    public static final GassResponse DEFAULT_INSTANCE;

    static {
        GassResponse message = new GassResponse();
        DEFAULT_INSTANCE = message;
        ProtoMessage.defaultInstanceMap.put(GassResponse.class, message);
    }

    @Override
    public final Object dispatch(int i2, Object obj, Object obj2) {
        switch (i2) {
            case 1:
                return (byte) 1;
            case 3:
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new GassResponse();
            case 5:
                return new GassResponseBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
