/*
 * Dialog key listener: a back press dismisses the dialog if it is showing and clears the
 * fragment's noInternetShown flag, so the prompt can appear again.
 */
package app.facebook;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final InstaVideoFragment fragment;
    public final Dialog dialog;

    public BackKeyListener(InstaVideoFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        boolean handled = false;
        // Back key
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // requireActivity throws once the fragment is detached, and the catch keeps that from
            // crashing.
            try {
                if (!fragment.requireActivity().isFinishing()) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    fragment.noInternetShown = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Back counts as handled even when nothing was dismissed; other keys return false.
            handled = true;
        }
        return handled;
    }
}
