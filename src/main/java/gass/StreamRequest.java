package gass;

// A request for the stream of one URL.
public final class StreamRequest {
    public final String url;

    public StreamRequest(String url) {
        // Stored as given, with no check.
        this.url = url;
    }
}
