/*
 * Same shape as GassRequest: a fieldless message that registers its default instance at class load
 * for dispatch indexes 3 and 6.
 */
package gass;

public final class GassRequestExt extends FieldlessMessage<GassRequestExt, GassRequestExtBuilder> {
    public static final GassRequestExt DEFAULT_INSTANCE = new GassRequestExt();

    static {
        ProtoMessage.defaultInstanceMap.put(GassRequestExt.class, DEFAULT_INSTANCE);
    }

    private GassRequestExt() {
        super(GassRequestExt::new, GassRequestExtBuilder::new);
    }
}
