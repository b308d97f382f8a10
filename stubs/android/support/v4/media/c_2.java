package android.support.v4.media;

/** The shrinker's outlined StringBuilder helpers: plain string building. */
public class c_2 {
    public static StringBuilder h(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder g(String start, int value, String end) {
        return new StringBuilder(start).append(value).append(end);
    }
}
