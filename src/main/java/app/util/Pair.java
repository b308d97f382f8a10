/*
 * Immutable two-value holder with null-safe value equality, a matching hash and an "(a, b)" text
 * form.
 */
package app.util;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A A, B B) {
        this.first = A;
        this.second = B;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Generic types are not checked, so pairs with equal elements are equal whatever their
        // declared types.
        if ((other instanceof Pair) == false) {
            return false;
        }
        final Pair that = (Pair) other;
        if (Intrinsics.areEqual(first, that.first) == false) {
            return false;
        }
        return Intrinsics.areEqual(second, that.second);
    }

    @Override
    public int hashCode() {
        // For example, element hashes 1 and 2 give 1 * 31 + 2 = 33; a null element counts as 0.
        return (((first == null ? 0 : first.hashCode()) * 31) + (second == null ? 0 : second.hashCode()));
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
