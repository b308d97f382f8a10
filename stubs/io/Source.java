package io;

/** Alias: okio.Source. */
public interface Source extends okio.Source {
}
