package io;

/** Alias: okio.BufferedSource. */
public interface BufferedSource extends okio.BufferedSource {
}
