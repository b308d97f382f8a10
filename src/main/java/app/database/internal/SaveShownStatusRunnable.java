/*
 * Runnable that saves the status shown on the pager's current page of an ActivityWPImageViewed. It
 * copies that status's full path to downloads, then swaps the download view for the saved view.
 */
package app.database.internal;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;

/**
 * Every kind runs the default branch.
 */
public final class SaveShownStatusRunnable implements Runnable {
    public final int kind;
    /**
     * Must be an ActivityWPImageViewed, because run casts it unconditionally.
     */
    public final Object target;
    @Override
    public void run() {
        switch (kind) {
            default:
                {
                    ActivityWPImageViewed activity = (ActivityWPImageViewed) this.target;
                    // The entry is looked up at run time, so a page change after posting saves the
                    // newer page.
                    String fullPath = activity.statusModels.get(activity.getPager().getCurrentItem()).getFull_path();
                    ActivityWPImageViewed.copyToDownloads(activity, fullPath);
                    activity.getSavedView().setVisibility(View.VISIBLE);
                    activity.getDownloadView().setVisibility(View.GONE);
                    break;
                }
        }
    }

    /**
     * The kind is stored but does not change what run does.
     */
    public SaveShownStatusRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


}
