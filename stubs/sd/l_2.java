package sd;

import java.util.List;

import kotlin.text.StringsKt;

/** Alias: kotlin.text.StringsKt (contains, split). */
public final class l_2 {
    private l_2() {
    }

    public static boolean t(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static List<String> H(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
