/*
 * Empty scan-completed callback, given to MediaScannerConnection.scanFile after a deletion so the
 * scan runs with no follow-up.
 */
package app.download.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public void onScanCompleted(String path, Uri uri) {
    }
}
