package gass;

public final class GassRequestExtBuilder extends ProtoMessageBuilder<GassRequestExt, GassRequestExtBuilder> implements ProtoMessageOrBuilder {
    public GassRequestExtBuilder() {
        super(GassRequestExt.DEFAULT_INSTANCE);
    }
}
