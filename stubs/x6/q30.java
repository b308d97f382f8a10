package x6;

import android.util.Log;

// Stand-in for the Mobile Ads logger (not served): h logs a warning, e an error.
public final class q30 {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
