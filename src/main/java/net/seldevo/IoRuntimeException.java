package net.seldevo;

import java.io.IOException;

/**
 * Wraps an IOException, keeping the first one and the most recent one.
 */
public final class IoRuntimeException extends RuntimeException {
    public final IOException firstIoException;
    /**
     * Starts equal to the first exception; only this field can be reassigned later.
     */
    public IOException lastIoException;

    public IoRuntimeException(IOException exception) {
        super(exception);
        this.firstIoException = exception;
        this.lastIoException = exception;
    }
}
