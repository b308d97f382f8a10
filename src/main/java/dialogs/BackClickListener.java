/*
 * Handles a back tap: it bumps the shared AppCounters.clickCount, then runs the activity's usual
 * back handling.
 */
package dialogs;

import android.view.View;

import app.common.AppCounters;
import teldeto.statusdownloader.videoimagesaver.activity.FbVideoDownloadActivity;

/**
 * Back button of FbVideoDownloadActivity (kind 4): counts the click and goes back.
 */
public final class BackClickListener implements View.OnClickListener {
    private final FbVideoDownloadActivity activity;
    private final int kind;

    public BackClickListener(FbVideoDownloadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The count is taken before back handling, so it still counts if that handling finishes
        // the activity.
        AppCounters.clickCount++;
        activity.onBackPressed();
    }
}
