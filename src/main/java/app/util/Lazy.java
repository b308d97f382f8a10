/*
 * Computes a value on the first getValue and caches it, using double-checked locking: a volatile
 * read outside the lock, then a second check inside it. The marker AppCounters.UNINITIALIZED,
 * compared by identity, means the value is not yet computed, so a null result is cached like any
 * other.
 */
package app.util;

import java.io.Serializable;

import app.common.AppCounters;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Lazy<T> implements Serializable {
    public Function0<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    public Lazy(Function0 initializer) {
        this.initializer = initializer;
        this.value = AppCounters.UNINITIALIZED;
        this.lock = this;
    }

    public final T getValue() {
        Object _v1 = this.value;
        if (_v1 != AppCounters.UNINITIALIZED) {
            return (T) _v1;
        }
        synchronized (this.lock) {
            _v1 = this.value;
            if (_v1 == AppCounters.UNINITIALIZED) {
                Function0<? extends T> initializer = this.initializer;
                Intrinsics.checkNotNull(initializer);
                _v1 = initializer.invoke();
                this.value = _v1;
                // Dropping the initializer lets whatever it captured be collected. If invoke
                // throws, value stays unset and the next call retries.
                this.initializer = null;
            }
            return (T) _v1;
        }
    }

    @Override
    public final String toString() {
        // Reading the field directly means toString never forces initialization.
        return this.value != AppCounters.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
