/*
 * Login button handler: it counts the click, closes the dialog while the activity is still
 * running, and opens the login screen for a result.
 */
package app.facebook;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityLoginAuth;
import app.common.AppCounters;

public final class LoginAuthClickListener implements View.OnClickListener {
    public final InstaVideoFragment fragment;
    public final Dialog dialog;

    public LoginAuthClickListener(InstaVideoFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AppCounters.clickCount++;
        if (!fragment.requireActivity().isFinishing() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The result comes back to the fragment tagged with request code 100.
        fragment.startActivityForResult(new Intent(fragment.context, ActivityLoginAuth.class), 100);
    }
}
