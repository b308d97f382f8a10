/*
 * Small string helpers for URLs: a test for null or empty text, the last path segment, and the URL
 * without its query.
 */
package util.url;

import java.util.regex.Pattern;

public final class UrlUtils {
    static {
        Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
    }

    public static boolean isEmpty(CharSequence url) {
        return url == null || url.length() == 0;
    }

    /**
     * Null or empty input is returned unchanged. Otherwise the method returns the text after the
     * last slash: "a/b/c.mp4" gives "c.mp4", while "a/b/" and "abc" give "".
     */
    public static String getFileName(String url) {
        if (isEmpty(url)) {
            return url;
        }

        if (isEmpty("/")) {
            return "";
        }

        int slashIndex = url.lastIndexOf("/");
        return slashIndex != -1
                && slashIndex != url.length() - 1
                ? url.substring(slashIndex + 1)
                : "";
    }

    /**
     * Cuts at the last "?", so "x.mp4?t=1" gives "x.mp4". Null or empty input, or input with no
     * "?", comes back unchanged.
     */
    public static String stripQuery(String url) {
        if (!isEmpty(url) && !isEmpty("?")) {

            int queryIndex = url.lastIndexOf("?");
            if (queryIndex == -1) {
                return url;
            } else {
                return url.substring(0, queryIndex);
            }

        }
        return url;
    }
}
