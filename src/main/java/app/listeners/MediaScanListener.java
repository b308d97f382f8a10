/*
 * Receives the media scanner's completion callback with the scanned path and its URI; mode 0 reads
 * ActivityWPImageViewed.instance and returns, and other modes return at once.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;
import teldeto.statusdownloader.videoimagesaver.activity.MyCreationActivity;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    private final int mode;

    public MediaScanListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (mode) {
            case 0:
                ActivityWPImageViewed viewed = ActivityWPImageViewed.instance;
                return;
            default:
        }
    }
}
