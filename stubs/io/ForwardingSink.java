package io;

/** Alias: okio.ForwardingSink. */
public abstract class ForwardingSink extends okio.ForwardingSink {
    public ForwardingSink(okio.Sink delegate) {
        super(delegate);
    }
}
