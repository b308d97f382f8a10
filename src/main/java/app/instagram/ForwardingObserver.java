/*
 * Relays each event of an RxJava stream to a MediaCallback, casting every emitted item to a
 * JsonObject before handing it on. The Disposable from onSubscribe is dropped, so the wrapped
 * callback never receives one.
 */
package app.instagram;

import app.facebook.MediaCallback;

import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;
import io.reactivex.observers.DisposableObserver;

public final class ForwardingObserver implements Observer {
    public final DisposableObserver callback;

    public ForwardingObserver(MediaCallback callback) {
        this.callback = callback;
    }

    @Override public final void onComplete() { callback.onComplete(); }
    @Override public final void onSubscribe(Disposable disposable) { /* Ignored */ }
    /**
     * An item that is not a JsonObject throws ClassCastException here.
     */
    @Override public final void onNext(Object value) { JsonObject response = (JsonObject) value; callback.onNext(response); }
    @Override public final void onError(Throwable e) { callback.onError(e); }
}
