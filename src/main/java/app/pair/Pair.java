/*
 * Holds two values in final fields. equals and hashCode both use both values and accept nulls, so
 * equal pairs always hash alike.
 */
package app.pair;

import androidx.core.util.ObjectsCompat;

public final class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        // Anything that is not a Pair, including null, is unequal. Type arguments are not
        // compared, so pairs holding equal values are equal whatever their declared types.
        if (!(obj instanceof Pair)) {
            return false;
        } else {
            Pair<?, ?> other = (Pair<?, ?>) obj;
            // Equal only to another Pair whose first and second values match by ObjectsCompat.equals.
            return ObjectsCompat.equals(other.first, this.first) && ObjectsCompat.equals(other.second, this.second);
        }
    }

    @Override
    public final int hashCode() {
        // A null member hashes as zero. With XOR, identical members cancel and order does not
        // matter: Pair("a","a") hashes to 0, and Pair(x,y) hashes like Pair(y,x).
        int secondHash = 0;
        F first = this.first;
        int firstHash;
        if (first == null) {
            firstHash = 0;
        } else {
            firstHash = first.hashCode();
        }

        S second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }

        return firstHash ^ secondHash;
    }

    @Override
    public final String toString() {
        // For example, Pair(1, null) prints as "Pair{1 null}".
        StringBuilder builder = new StringBuilder("Pair{");
        builder.append(this.first);
        builder.append(" ");
        builder.append(this.second);
        builder.append("}");
        return builder.toString();
    }
}
