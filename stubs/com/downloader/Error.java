package com.downloader;

// Stand-in for PRDownloader's Error (not served, com.mindorks.android:prdownloader is on JitPack only): why a download failed.
public class Error extends Exception {
    public Error(Throwable cause) {
        super(cause);
    }
}
