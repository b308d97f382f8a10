package downloadcallback;

import i4.a_2;

// Stand-in for PRDownloader's OnDownloadListener under readable names (not served): onSuccess is onDownloadComplete.
public abstract class DownloadCallback implements i4.b_2 {
    public abstract void onSuccess();

    public abstract void onError(DownloadError error);

    @Override
    public final void b() {
        onSuccess();
    }

    @Override
    public final void a(a_2 error) {
        onError(error);
    }
}
