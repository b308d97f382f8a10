package zd;

import java.util.List;

import okhttp3.internal.Util;

/** Alias: okhttp3.internal.Util's list helpers. */
public final class c_2 {
    private c_2() {
    }

    @SafeVarargs
    public static <T> List<T> k(T... elements) {
        return Util.immutableListOf(elements);
    }

    public static <T> List<T> v(List<? extends T> list) {
        return Util.toImmutableList(list);
    }
}
