package app.text;

import kotlin.text.StringsKt;

/** Alias: kotlin.text.StringsKt (contains), the same function as sd.l_2.t. */
public final class l_2 {
    private l_2() {
    }

    public static boolean t(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
