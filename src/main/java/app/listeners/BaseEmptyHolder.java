package app.listeners;

/**
 * Adds nothing to its superclass, only a concrete named type.
 */
public final class BaseEmptyHolder extends n5.c_2 {
}
