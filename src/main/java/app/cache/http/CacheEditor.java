/*
 * Single-method hook; CacheSource calls abort() when an upstream read or a discard on close fails.
 */
package app.cache.http;

public interface CacheEditor {
    void abort();
}
