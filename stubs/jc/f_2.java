package jc;

import io.reactivex.Observer;

/** Alias: io.reactivex.Observer. */
public interface f_2<T> extends Observer<T> {
}
