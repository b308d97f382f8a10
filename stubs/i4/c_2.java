package i4;

// Stand-in for PRDownloader's OnPauseListener (not served).
public interface c_2 {
    void onPause();
}
