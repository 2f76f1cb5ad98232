package gass;

public final class GassRequestBuilder extends ProtoMessageBuilder<GassRequest, GassRequestBuilder> implements ProtoMessageOrBuilder {
    public GassRequestBuilder() {
        super(GassRequest.DEFAULT_INSTANCE);
    }
}
