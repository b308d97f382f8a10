package app.instagram;

import app.facebook.MediaCallback;

import fb.r;

import jc.f_2;

/**
 * Forwards completion, each item and errors to the wrapped callback; subscription handles are
 * dropped, so nothing here cancels a request.
 */
public final class ForwardingObserver implements f_2 {
    public final wc.a_2 callback;

    public ForwardingObserver(MediaCallback callback) {
        this.callback = callback;
    }

    @Override public final void a() { callback.a(); }
    @Override public final void b(lc.b_2 disposable) { /* Ignored */ }
    @Override public final void c(Object o) { r response = (r) o; callback.c(response); }
    @Override public final void onError(Throwable e) { callback.onError(e); }
}
