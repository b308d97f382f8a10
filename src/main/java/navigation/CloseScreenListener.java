/*
 * Back-button handler that raises the shared static AppCounters.clickCount before going back, so
 * the count already includes this click when the activity's back handling runs.
 */
package navigation;

import android.view.View;

import app.common.AppCounters;
import teldeto.statusdownloader.videoimagesaver.activity.InstaVideoDownloadActivity;

/**
 * Back button of InstaVideoDownloadActivity (kind 2): counts the click and goes back.
 */
public final class CloseScreenListener implements View.OnClickListener {
    private final int kind;
    private final InstaVideoDownloadActivity activity;

    public CloseScreenListener(int kind, InstaVideoDownloadActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppCounters.clickCount++;
        activity.onBackPressed();
    }
}
