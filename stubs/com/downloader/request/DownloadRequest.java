/*
 * Runs the GET on a shared pool of daemon threads and posts each callback to the main looper. A
 * non-2xx status or any IOException or RuntimeException deletes the target file and reports
 * onError.
 */
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;

// Stand-in for PRDownloader's DownloadRequest (not served): start is an HTTP GET of the URL into dirPath/fileName on a
// worker thread. Every callback runs on the main looper.
public class DownloadRequest {
    private static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "download");
        thread.setDaemon(true);
        return thread;
    });
    private final DownloadRequestBuilder request;
    public OnProgressListener onProgressListener;
    public OnStartOrResumeListener onStartOrResumeListener;
    public OnPauseListener onPauseListener;

    public DownloadRequest(DownloadRequestBuilder request) {
        this.request = request;
    }

    /**
     * Returns nothing, unlike PRDownloader's start, which returns the download id; onPauseListener
     * is never called here.
     */
    public void start(OnDownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        OnStartOrResumeListener startListener = onStartOrResumeListener;
        OnProgressListener progressListener = onProgressListener;
        if (startListener != null) {
            main.post(startListener::onStartOrResume);
        }
        executor.execute(() -> {
            File file = new File(request.dirPath, request.fileName);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                try {
                    int code = connection.getResponseCode();
                    if (code / 100 != 2) {
                        throw new IOException("HTTP " + code + " for " + request.url);
                    }
                    long total = connection.getContentLengthLong();
                    long step = total > 0 ? Math.max(total / 100, 1) : 65536;
                    File dir = file.getParentFile();
                    if (dir != null) {
                        dir.mkdirs();
                    }
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        long reported = 0;
                        for (int read; (read = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, read);
                            done += read;
                            if (progressListener != null && (done - reported >= step || done == total)) {
                                reported = done;
                                Progress progress = new Progress(done, total);
                                main.post(() -> progressListener.onProgress(progress));
                            }
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                main.post(listener::onDownloadComplete);
            } catch (IOException | RuntimeException e) {
                file.delete();
                main.post(() -> listener.onError(new Error(e)));
            }
        });
    }
}
