package gass;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Base of the message shells: each message answers its operations through dispatch.
public abstract class ProtoMessage<M extends ProtoMessage<M, B>, B extends ProtoMessageBuilder<M, B>> {
    /**
     * Shared by all message classes; each one fills its entry from its own static block.
     */
    public static final Map<Class<?>, ProtoMessage<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();

    // Index 1: is initialized, 3: schema info, 4: new instance, 5: new builder, 6: default instance.
    public abstract Object dispatch(int index, Object arg0, Object arg1);
}
