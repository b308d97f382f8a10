/*
 * Upgrade button handler: it opens the premium screen from the video fragment, then dismisses the
 * dialog.
 */
package app.facebook;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityPremium;

public final class PremiumClickListener implements View.OnClickListener {
    public final InstaVideoFragment fragment;
    public final Dialog dialog;

    public PremiumClickListener(InstaVideoFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // dismiss is called on dialog with no check, so dialog must be non-null.
        fragment.startActivity(new Intent(fragment.context, ActivityPremium.class));
        dialog.dismiss();
    }
}
