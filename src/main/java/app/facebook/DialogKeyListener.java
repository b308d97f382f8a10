/*
 * Handles key presses on a FacebookDownloadFragment dialog. Back closes the dialog and clears the
 * fragment's noInternetShown flag, and every other key is passed on.
 */
package app.facebook;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final FacebookDownloadFragment host;
    public final Dialog dialog;

    public DialogKeyListener(FacebookDownloadFragment host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        boolean consumed = true;
        // Back is always reported as consumed, even when the activity is gone or finishing and
        // nothing is dismissed, so the dialog's own Back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                FacebookDownloadFragment facebookDownloadFragment = this.host;
                if (facebookDownloadFragment.getActivity() != null && !facebookDownloadFragment.getActivity().isFinishing()) {
                    if (this.dialog.isShowing()) {
                        this.dialog.dismiss();
                    }

                    this.host.noInternetShown = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            // Returning false lets the dialog handle any other key normally.
            consumed = false;
        }

        return consumed;
    }
}
