/*
 * Runnable that copies a path fixed at construction into downloads for an ActivityWPImageViewed.
 * It then shows the saved view and hides the download view. Unlike the pager-based runnables, it
 * never reads the current page.
 */
package app.database.internal;

import android.view.View;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;

public final class SaveStatusRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    /**
     * Holds the path to copy; a value that is not a String makes the cast in run throw.
     */
    public final Serializable extra;
    @Override
    public void run() {

        // Every kind runs the copy branch, and extra must be a String path.
        switch (kind) {
            default:
                // The owner is cast without a check, so it must be an ActivityWPImageViewed.
                ActivityWPImageViewed activity = (ActivityWPImageViewed) this.owner;
                String path = (String) this.extra;
                ActivityWPImageViewed.copyToDownloads(activity, path);
                activity.getSavedView().setVisibility(View.VISIBLE);
                activity.getDownloadView().setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Arguments come as owner, extra, kind, an order that differs from the other runnables here.
     */
    public SaveStatusRunnable(Object owner, Serializable extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;

    }
}
