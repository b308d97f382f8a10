package app.download.callbacks;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

import app.download.ui.WhatsAppStatusAdapter;

/**
 * Progress of a story being saved from WhatsAppStatusAdapter (kind 3): the adapter's progress dialog
 * shows the share done.
 */
public final class DownloadCallback implements OnProgressListener {
    private final int kind;
    private final WhatsAppStatusAdapter adapter;

    public DownloadCallback(int kind, WhatsAppStatusAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onProgress(Progress progress) {
        if (adapter.progressDialog != null && progress.totalBytes > 0) {
            adapter.progressDialog.setMessage("Downloading... " + progress.currentBytes * 100 / progress.totalBytes + "%");
        }
    }
}
