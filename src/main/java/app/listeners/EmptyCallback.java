package app.listeners;

/**
 * The result passed to b is ignored; nothing is stored or reported.
 */
public final class EmptyCallback extends n5.c_2 {
    @Override
    public final void b(n5.j_2 result) {
    }
}
