package gass;

public final class GassRequest extends ProtoMessage<GassRequest, GassRequestBuilder> implements ProtoMessageOrBuilder {
    public static final GassRequest DEFAULT_INSTANCE;

    static {
        GassRequest message = new GassRequest();
        DEFAULT_INSTANCE = message;
        ProtoMessage.defaultInstanceMap.put(GassRequest.class, message);
    }

    @Override
    public final Object dispatch(int i2, Object obj, Object obj2) {
        switch (i2) {
            case 1:
                return (byte) 1;
            case 3:
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new GassRequest();
            case 5:
                return new GassRequestBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
