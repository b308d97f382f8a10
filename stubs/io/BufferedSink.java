package io;

/** Alias: okio.BufferedSink. */
public interface BufferedSink extends okio.BufferedSink {
}
