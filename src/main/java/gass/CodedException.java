package gass;

// A failure that carries an error code.
public final class CodedException extends Exception {
    public final int errorCode;

    /**
     * No message or cause; the error code is the only payload.
     */
    public CodedException(int errorCode) {
        this.errorCode = errorCode;
    }
}
