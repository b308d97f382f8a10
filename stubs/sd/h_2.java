package sd;

import kotlin.text.StringsKt;

/** Alias: kotlin.text.StringsKt (endsWith, equals ignoring case). */
public final class h_2 {
    private h_2() {
    }

    public static boolean m(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean n(String first, String second) {
        return StringsKt.equals(first, second, true);
    }
}
