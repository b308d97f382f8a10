package com.downloader;

// Stand-in for PRDownloader's OnStartOrResumeListener (not served).
public interface OnStartOrResumeListener {
    void onStartOrResume();
}
