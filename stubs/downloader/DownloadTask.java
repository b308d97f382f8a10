package downloader;

import downloadcallback.DownloadCallback;

// Stand-in for PRDownloader's DownloadRequest under readable names (not served): start runs p4.a_2.c with these listeners.
public final class DownloadTask extends p4.a_2 {
    public i4.OnStartOrResumeListener startListener;
    public i4.c_2 pauseListener;
    public i4.OnProgressListener progressListener;

    public DownloadTask(DownloadRequest request) {
        super(request);
    }

    public void start(DownloadCallback callback) {
        m = startListener;
        n = pauseListener;
        k = progressListener;
        c(callback);
    }
}
