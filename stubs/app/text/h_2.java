package app.text;

import kotlin.text.StringsKt;

/** Alias: kotlin.text.StringsKt (equals ignoring case), the same function as sd.h_2.n. */
public final class h_2 {
    private h_2() {
    }

    public static boolean n(String first, String second) {
        return StringsKt.equals(first, second, true);
    }
}
