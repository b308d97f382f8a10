package downloadprogress;

import app.facebook.FacebookDownloadFragment;
import com.downloader.Progress;
import com.downloader.OnProgressListener;

/**
 * Moves the download's progress bar. Only kind 4 is created: the Facebook download, whose target is
 * the FacebookDownloadFragment holding the bar.
 */
public final class DownloadProgressListener implements OnProgressListener {
    public final int kind;
    public final Object target;

    public DownloadProgressListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProgress(Progress progress) {
        FacebookDownloadFragment fragment = (FacebookDownloadFragment) target;
        // A server that gives no length leaves the bar where it is.
        if (fragment.downloadadProgress != null && progress.totalBytes > 0) {
            fragment.downloadadProgress.setProgress(progress.currentBytes * 100f / progress.totalBytes);
        }
    }
}
