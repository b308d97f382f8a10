package f0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Alias: androidx.core.content.ContextCompat. */
public final class a_2 {
    /** The class's lock object; the callers only read it into unused locals. */
    public static final Object a = new Object();

    private a_2() {
    }

    public static int b(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /** Alias: ContextCompat's drawable helper. */
    public static final class c_2 {
        private c_2() {
        }

        public static Drawable b(Context context, int drawableId) {
            return ContextCompat.getDrawable(context, drawableId);
        }
    }
}
