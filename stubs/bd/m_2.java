package bd;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Alias: kotlin.collections.EmptyList ({@code s} is its instance). */
public final class m_2 {
    public static final List<Object> s = CollectionsKt.emptyList();

    private m_2() {
    }
}
