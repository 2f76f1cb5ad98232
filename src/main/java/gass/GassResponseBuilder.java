package gass;

public final class GassResponseBuilder extends ProtoMessageBuilder<GassResponse, GassResponseBuilder> implements ProtoMessageOrBuilder {
    public GassResponseBuilder() {
        super(GassResponse.DEFAULT_INSTANCE);
    }
}
