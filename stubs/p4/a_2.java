package p4;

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

import i4.OnProgressListener;
import i4.OnStartOrResumeListener;
import i4.Progress;

// Stand-in for PRDownloader's DownloadRequest (not served): c is start, an HTTP GET of the URL into dirPath/fileName on a
// worker thread; k, m, n are the progress, start-or-resume and pause listeners. Every callback runs on the main looper.
public class a_2 {
    private static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "download");
        thread.setDaemon(true);
        return thread;
    });
    private final d_2 request;
    public OnProgressListener k;
    public OnStartOrResumeListener m;
    public i4.c_2 n;

    public a_2(d_2 request) {
        this.request = request;
    }

    public void c(i4.b_2 listener) {
        Handler main = new Handler(Looper.getMainLooper());
        OnStartOrResumeListener startListener = m;
        OnProgressListener progressListener = k;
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
                main.post(listener::b);
            } catch (IOException | RuntimeException e) {
                file.delete();
                main.post(() -> listener.a(new i4.a_2(e)));
            }
        });
    }
}
