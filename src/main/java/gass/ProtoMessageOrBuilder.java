/*
 * Marker interface shared by messages and builders; declares no methods.
 */
package gass;

public interface ProtoMessageOrBuilder {
}
