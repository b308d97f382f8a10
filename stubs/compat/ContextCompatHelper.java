package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Alias: androidx.core.content.ContextCompat under a renamed class. */
public final class ContextCompatHelper {
    private ContextCompatHelper() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Alias: ContextCompat.getDrawable. */
    public static final class DrawableLoader {
        private DrawableLoader() {
        }

        public static Drawable load(Context context, int drawableId) {
            return ContextCompat.getDrawable(context, drawableId);
        }

        public static Drawable getDrawable(Context context, int drawableId) {
            return ContextCompat.getDrawable(context, drawableId);
        }
    }
}
