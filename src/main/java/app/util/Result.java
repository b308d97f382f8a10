/*
 * Represents a failed outcome as a Failure wrapping a non-null Throwable. exceptionOrNull accepts
 * any object and unwraps it only when it is a Failure.
 */
package app.util;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable {
    public static final Throwable exceptionOrNull(Object res) {
        if (res instanceof Failure) {
            return (Throwable) ((Failure) res).exception;
        }
        // Any other value, null included, yields null.
        return null;
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object other) {
            // Equality and hashCode both defer to the wrapped exception, which the constructor
            // guarantees is non-null.
            return other instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
        }

        @Override
        public final int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Failure(").append(this.exception).append(')').toString();
        }
    }
}
