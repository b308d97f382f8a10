/*
 * Sets the fragment's dialogShown flag back to false whenever the dialog this listener is attached
 * to is dismissed, by any route.
 */
package app.twitter;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final TwitterDownloadFragment fragment;

    public DialogDismissListener(TwitterDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.dialogShown = false;
    }
}
