package i4;

// Stand-in for PRDownloader's OnStartOrResumeListener (not served).
public interface OnStartOrResumeListener {
    void onStartOrResume();
}
