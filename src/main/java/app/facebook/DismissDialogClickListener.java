/*
 * Closes the given dialog when its view is tapped, but only if the dialog is non-null and showing
 * and the fragment's activity is not finishing. requireActivity throws when the fragment is not
 * attached.
 */
package app.facebook;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final InstaVideoFragment fragment;
    public final Dialog dialog;

    public DismissDialogClickListener(InstaVideoFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        InstaVideoFragment fragment = this.fragment;
        Dialog dialog = this.dialog;
        if (!fragment.requireActivity().isFinishing()) {
            if ((dialog != null ? dialog.isShowing() : false)) {
                dialog.dismiss();
            }
        }

    }
}
