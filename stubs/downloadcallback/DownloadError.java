package downloadcallback;

// Stand-in for PRDownloader's Error (not served, com.mindorks.android:prdownloader is on JitPack only): why a download failed.
public class DownloadError extends Exception {
    public DownloadError(Throwable cause) {
        super(cause);
    }
}
