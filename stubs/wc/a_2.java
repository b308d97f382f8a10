package wc;

import io.reactivex.observers.DisposableObserver;

/** Alias: io.reactivex.observers.DisposableObserver. */
public abstract class a_2<T> extends DisposableObserver<T> {
}
