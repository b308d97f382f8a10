package com.downloader;

// Stand-in for PRDownloader's OnPauseListener (not served).
public interface OnPauseListener {
    void onPause();
}
