/*
 * Clears the FacebookDownloadFragment's noInternetShown flag whenever the dialog it is attached to
 * is dismissed, by any route.
 */
package app.facebook;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final FacebookDownloadFragment dialogFragment;

    public DialogDismissListener(FacebookDownloadFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialogFragment.noInternetShown = false;
    }
}
