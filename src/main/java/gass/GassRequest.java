/*
 * Fieldless message whose shared default instance is registered in defaultInstanceMap when the
 * class loads, so dispatch can find it.
 */
package gass;

public final class GassRequest extends FieldlessMessage<GassRequest, GassRequestBuilder> {
    public static final GassRequest DEFAULT_INSTANCE = new GassRequest();

    static {
        ProtoMessage.defaultInstanceMap.put(GassRequest.class, DEFAULT_INSTANCE);
    }

    private GassRequest() {
        super(GassRequest::new, GassRequestBuilder::new);
    }
}
