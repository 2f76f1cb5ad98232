/*
 * Fieldless response message; its static block registers DEFAULT_INSTANCE at class load so
 * dispatch indexes 3 and 6 can return it.
 */
package gass;

public final class GassResponse extends FieldlessMessage<GassResponse, GassResponseBuilder> {
    public static final GassResponse DEFAULT_INSTANCE = new GassResponse();

    static {
        ProtoMessage.defaultInstanceMap.put(GassResponse.class, DEFAULT_INSTANCE);
    }

    private GassResponse() {
        super(GassResponse::new, GassResponseBuilder::new);
    }
}
