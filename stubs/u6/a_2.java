package u6;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Alias: kotlin.collections.CollectionsKt ({@code i} is listOf(element)). */
public final class a_2 {
    private a_2() {
    }

    public static <T> List<T> i(T element) {
        return CollectionsKt.listOf(element);
    }
}
