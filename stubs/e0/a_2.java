package e0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Alias: androidx.core.app.ActivityCompat. */
public final class a_2 {
    private a_2() {
    }

    public static void d(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
