/*
 * Returns the first count characters of a string, keeping the whole string when count exceeds its
 * length and throwing IllegalArgumentException when count is negative.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

public class StringTruncator {
    public static final String truncate(int count, String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (!(count >= 0)) {
            throw new IllegalArgumentException(new StringBuilder("Requested character count ").append(count).append(" is less than zero.").toString());
        }
        int length = str.length();
        // Clamping means truncate(10, "abc") returns "abc" rather than failing in substring.
        if (count > length) {
            count = length;
        }
        String substring = str.substring(0, count);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        return substring;
    }
}
