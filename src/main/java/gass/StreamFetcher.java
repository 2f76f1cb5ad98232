/*
 * Holds the ServiceStreamRequest it works with, in a final field.
 */
package gass;

public final class StreamFetcher {
    public final ServiceStreamRequest serviceRequest;

    public StreamFetcher(ServiceStreamRequest serviceRequest) {
        this.serviceRequest = serviceRequest;
    }
}
