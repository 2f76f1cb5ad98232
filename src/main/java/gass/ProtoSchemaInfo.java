package gass;

// The schema of a message: its default instance, the encoded field info and the objects it names.
public final class ProtoSchemaInfo {
    public final ProtoMessage<?, ?> defaultInstance;
    public final String info;
    public final Object[] objects;

    public ProtoSchemaInfo(ProtoMessage<?, ?> defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        // An empty info with no objects describes a message without fields.
        this.info = info;
        this.objects = objects;
    }
}
