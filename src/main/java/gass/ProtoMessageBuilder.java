/*
 * Builder base that remembers the message's default instance and begins with the new instance its
 * dispatch index 4 returns.
 */
package gass;

public abstract class ProtoMessageBuilder<M extends ProtoMessage<M, B>, B extends ProtoMessageBuilder<M, B>> {
    public final M defaultInstance;
    public M instance;

    @SuppressWarnings("unchecked")
    protected ProtoMessageBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (M) defaultInstance.dispatch(4, null, null);
    }
}
