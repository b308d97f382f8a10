package kf;

import android.content.DialogInterface;

import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpImageShow;

/**
 * Cancel of ActivityDpImageShow's login prompt (kind 0): without a login no picture can be had, so
 * the screen closes.
 */
public final class NegativeButtonListener implements DialogInterface.OnClickListener {
    private final int kind;
    private final ActivityDpImageShow activity;

    public NegativeButtonListener(int kind, ActivityDpImageShow activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        activity.finish();
    }
}
