/*
 * CURRENT describes the fixed version 1.8.10. Ordering, equality and hashing use only the
 * precomputed code, while toString prints major.minor.patch.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class Version implements Comparable<Version> {
    public static final Version CURRENT = new Version();
    public final int major;
    public final int minor;
    public final int patch;
    public final int code;

    public Version() {
        this.major = 1;
        this.minor = 8;
        this.patch = 10;
        // IntRange(0, 255).getLast() is 255, so this checks that 1, 8 and 10 are each at most 255,
        // which passes for these constants.
        if (!(1 <= new IntRange(0, 255).getLast() && 8 <= new IntRange(0, 255).getLast() && 10 <= new IntRange(0, 255).getLast())) {
            throw new IllegalArgumentException("Version components are out of range: 1.8.10");
        }
        this.code = 67594;
    }

    @Override
    public int compareTo(Version other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // The subtraction's sign gives the order. Every instance built here has the same code, so
        // any two compare as 0.
        return this.code - other.code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        final Version another = other instanceof Version ? (Version) other : null;
        return (another != null) && (this.code == another.code);
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(major);
        stringBuilder.append('.');
        stringBuilder.append(minor);
        stringBuilder.append('.');
        stringBuilder.append(patch);
        return stringBuilder.toString();
    }
}
