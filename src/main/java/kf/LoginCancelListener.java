package kf;

import android.content.DialogInterface;

import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpLoading;

/**
 * Cancel of ActivityDpLoading's login prompt: without a login there is nothing more to search, so
 * the screen closes.
 */
public final class LoginCancelListener implements DialogInterface.OnClickListener {
    private final ActivityDpLoading activity;

    public LoginCancelListener(ActivityDpLoading activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
