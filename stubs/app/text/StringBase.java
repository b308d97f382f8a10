package app.text;

import java.util.List;

import kotlin.text.StringsKt;

/** Alias: kotlin.text.StringsKt (split), the same function as sd.l_2.H. */
public class StringBase {
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
