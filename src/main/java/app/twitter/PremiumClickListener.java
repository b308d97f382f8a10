/*
 * Click handler that opens ActivityPremium using the fragment's context and then dismisses the
 * dialog passed to the constructor.
 */
package app.twitter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityPremium;

public final class PremiumClickListener implements View.OnClickListener {
    public final TwitterDownloadFragment fragment;
    public final Dialog dialog;

    public PremiumClickListener(TwitterDownloadFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        TwitterDownloadFragment fragment = this.fragment;
        Dialog dialog = this.dialog;
        fragment.getClass();
        fragment.startActivity(new Intent(fragment.context, ActivityPremium.class));
        // The dismiss runs only after startActivity returns, so if starting the activity throws,
        // the dialog stays open.
        dialog.dismiss();
    }
}
