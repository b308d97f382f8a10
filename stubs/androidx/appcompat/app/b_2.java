package androidx.appcompat.app;

import android.content.Context;

/** Alias: androidx.appcompat.app.AlertDialog, with its Builder as {@code a_2}. */
public class b_2 extends AlertDialog {
    protected b_2(Context context) {
        super(context);
    }

    /** Alias: AlertDialog.Builder. */
    public static class a_2 extends AlertDialog.Builder {
        public a_2(Context context) {
            super(context);
        }
    }
}
