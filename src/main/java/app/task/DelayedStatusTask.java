package app.task;

import app.download.ui.StatusListAdapter;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;

/**
 * Saves a live status (its content URI in path) into the app's WhatsApp download folder. Mode 2,
 * the only one the app posts, is that copy.
 */
public final class DelayedStatusTask implements Runnable {
    public final StatusListAdapter adapter;
    public final int mode;
    public final String path;

    public DelayedStatusTask(StatusListAdapter adapter, int mode, String path) {
        this.adapter = adapter;
        this.mode = mode;
        this.path = path;
    }

    @Override
    public void run() {
        ActivityWPImageViewed.copyToDownloads(adapter.context, path);
    }
}
