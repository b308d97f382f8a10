package i4;

// Stand-in for PRDownloader's Error (not served).
public final class a_2 extends downloadcallback.DownloadError {
    public a_2(Throwable cause) {
        super(cause);
    }
}
