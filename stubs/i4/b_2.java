package i4;

// Stand-in for PRDownloader's OnDownloadListener (not served): b is onDownloadComplete, a is onError.
public interface b_2 {
    void b();

    void a(a_2 error);
}
