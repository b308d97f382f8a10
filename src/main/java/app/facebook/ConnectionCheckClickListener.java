/*
 * Retry button on the no-connection dialog. When the network is up, it closes the dialog, applies
 * the free-tier limit and then loads stories. Otherwise it shows a toast.
 */
package app.facebook;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;

public final class ConnectionCheckClickListener implements View.OnClickListener {
    public final InstaVideoFragment fragment;
    public final Dialog dialog;

    public ConnectionCheckClickListener(InstaVideoFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.isNetworkConnected()) {
            try {
                if (!fragment.requireActivity().isFinishing() && dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!ApplicationDownloader.isPremium()) {
                // When the fragment's dateString matches the date stored in ApplicationDownloader,
                // non-premium users get the premium dialog and stories are not loaded.
                if (fragment.dateString.equalsIgnoreCase(ApplicationDownloader.getCurrentDate())) {
                    fragment.showPremiumDialog();
                    return;
                }
                // With more than two downloads (three or more), the premium dialog shows and the
                // fragment's dateString is stored, so later retries with the same date stop at the
                // check above.
                if (ApplicationDownloader.getDownloadCount() > 2) {
                    fragment.showPremiumDialog();
                    ApplicationDownloader.setCurrentDate(fragment.dateString);
                    return;
                }
            }
            fragment.loadStories();
        } else {
            Toast.makeText(fragment.context, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }
}
