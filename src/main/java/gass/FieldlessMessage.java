package gass;

import java.util.function.Supplier;

/**
 * Base of the message shells that have no fields (GassRequest, GassRequestExt, GassResponse): they
 * answer dispatch as GassSettings does, with an empty schema.
 */
public abstract class FieldlessMessage<M extends ProtoMessage<M, B>, B extends ProtoMessageBuilder<M, B>>
        extends ProtoMessage<M, B> implements ProtoMessageOrBuilder {
    private final Supplier<M> messages;
    private final Supplier<B> builders;

    protected FieldlessMessage(Supplier<M> messages, Supplier<B> builders) {
        this.messages = messages;
        this.builders = builders;
    }

    @Override
    public final Object dispatch(int index, Object arg0, Object arg1) {
        switch (index) {
            case 1:
                // With no fields nothing can be missing, so this message always reports itself
                // initialized.
                return (byte) 1;
            case 3:
                // The schema has an empty info string and no objects, so it lists no fields. The
                // default instance comes from the map, so the subclass must register itself before
                // this index is asked.
                return new ProtoSchemaInfo(defaultInstanceMap.get(getClass()), "", new Object[0]);
            case 4:
                return messages.get();
            case 5:
                return builders.get();
            case 6:
                return defaultInstanceMap.get(getClass());
            default:
                return null;
        }
    }
}
