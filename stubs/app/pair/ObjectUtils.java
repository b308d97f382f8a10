package app.pair;

import androidx.core.util.ObjectsCompat;

/** Alias: androidx.core.util.ObjectsCompat ({@code equal} is equals). */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object first, Object second) {
        return ObjectsCompat.equals(first, second);
    }
}
