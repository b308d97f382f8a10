package ad;

import kotlin.Unit;

/** Alias: kotlin.Unit, whose single instance is {@code a}. */
public final class g_2 {
    public static final Unit a = Unit.INSTANCE;

    private g_2() {
    }
}
