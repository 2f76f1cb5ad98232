package gass;

// The kind of GASS request, sent to the service as its number.
public final class GassRequestType {
    public final int value;

    public GassRequestType(int value) {
        // Any int is accepted; nothing checks it against known request kinds.
        this.value = value;
    }
}
