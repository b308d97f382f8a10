package utils;

/**
 * Joins path parts in the given builder: ("/a/", "b.mp4") gives "/a/b.mp4".
 */
public final class PathUtils {
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
