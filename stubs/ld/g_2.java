package ld;

import kotlin.jvm.internal.Lambda;

/** Alias: kotlin.jvm.internal.Lambda. */
public abstract class g_2<R> extends Lambda<R> {
    public g_2(int arity) {
        super(arity);
    }
}
