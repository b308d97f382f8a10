/*
 * Runnable that, for any kind, saves the status currently shown in an ActivityWPImageViewed. It
 * passes that status's full path to copyToDownloads, then shows the saved view and hides the
 * download view.
 */
package app.database.internal;

import android.view.View;

import java.util.Arrays;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;

public final class InvalidationRunnable implements Runnable {
    /**
     * Must be an ActivityWPImageViewed, since run casts it without a check.
     */
    public final Object target;
    public final int kind;
    @Override
    public void run() {
        // Every kind runs the default branch.
        switch (kind)
        {
            default:
                ActivityWPImageViewed activity = (ActivityWPImageViewed) this.target;
                // The pager's current index picks the entry in statusModels, so both must describe
                // the same pages.
                String fullPath = activity.statusModels.get(activity.getPager().getCurrentItem()).getFull_path();
                ActivityWPImageViewed.copyToDownloads(activity, fullPath);
                activity.getSavedView().setVisibility(View.VISIBLE);
                activity.getDownloadView().setVisibility(View.GONE);
                break;
        }
    }

    public InvalidationRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
