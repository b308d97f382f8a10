package downloader;

// Stand-in for PRDownloader's DownloadRequestBuilder under a readable name (not served).
public final class DownloadRequest extends p4.d_2 {
    public DownloadRequest(String url, String dirPath, String fileName) {
        super(url, dirPath, fileName);
    }
}
