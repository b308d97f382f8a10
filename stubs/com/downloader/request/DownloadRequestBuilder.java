package com.downloader.request;

// Stand-in for PRDownloader's DownloadRequestBuilder (not served): the URL, the folder and the file name to save it as.
public class DownloadRequestBuilder {
    public final String url;
    public final String dirPath;
    public final String fileName;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
