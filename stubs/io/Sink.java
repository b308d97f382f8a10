package io;

/** Alias: okio.Sink. */
public interface Sink extends okio.Sink {
}
