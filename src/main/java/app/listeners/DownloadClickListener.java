/*
 * Starts saving the media at path into one of two folders under external storage. The folder comes
 * from AppCounters.downloadPlatform and the file name from AppCounters.downloadFileName, both read
 * at tap time rather than when the listener is built. While the download runs, a non-cancelable
 * ProgressDialog stored on VideoPlayActivity covers the screen, and DownloadCallbackListener
 * closes it and reports the outcome.
 */
package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import java.io.File;

import cb.DownloadListenerStub;
import j5.DownloadProgressHandler;
import kotlin.jvm.internal.Intrinsics;
import app.common.AppCounters;
import teldeto.statusdownloader.videoimagesaver.activity.VideoPlayActivity;

public final class DownloadClickListener implements View.OnClickListener {
    public final String path;
    public final VideoPlayActivity activity;

    public DownloadClickListener(final VideoPlayActivity activity, final String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void onClick(View view) {
        final VideoPlayActivity videoPlayActivity = this.activity;
        final String path = this.path;
        Intrinsics.checkNotNullParameter(videoPlayActivity, "this$0");
        String message = "Something went wrong";
        // With no file name set, nothing is downloaded and the default "Something went wrong"
        // message is shown.
        if (AppCounters.downloadFileName != null) {
            String folder;
            // areEqual handles null, so only exactly "fb" selects the first folder; null or any
            // other value selects the second.
            if (Intrinsics.areEqual(AppCounters.downloadPlatform, "fb")) {
                folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/All Video Downloader/Facebook_Saver";
            } else {
                folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/All Video Downloader/Insta_Saver";
            }
            // A file already in that folder shows "Already downloaded" instead of downloading.
            if (!new File(folder, AppCounters.downloadFileName).exists()) {
                try {
                    final String fileName = AppCounters.downloadFileName;
                    final ProgressDialog downloadDialog = new ProgressDialog(videoPlayActivity);
                    // The dialog is stored on the activity before the download starts, so that
                    // DownloadCallbackListener can find and dismiss it.
                    videoPlayActivity.progressDialog = downloadDialog;
                    downloadDialog.setMessage("Downloading...");
                    final Dialog progressDialog = videoPlayActivity.progressDialog;
                    Intrinsics.checkNotNull(progressDialog);
                    progressDialog.setCancelable(false);
                    final Dialog progressDialog2 = videoPlayActivity.progressDialog;
                    Intrinsics.checkNotNull(progressDialog2);
                    progressDialog2.show();
                    // The builder takes the source URL, then the target directory, then the file
                    // name, in that order.
                    final DownloadRequest downloadTask = new DownloadRequest(new DownloadRequestBuilder(path, folder, fileName));
                    downloadTask.onPauseListener = new DownloadListenerStub();
                    // The pause listener is a stub, while DownloadProgressHandler receives
                    // progress updates for this activity.
                    downloadTask.onProgressListener = new DownloadProgressHandler(videoPlayActivity);
                    downloadTask.start(new DownloadCallbackListener(videoPlayActivity));
                    return;
                }
                catch (Exception ex) {
                    // An exception during setup is printed and the tap returns without any toast.
                    ex.printStackTrace();
                    return;
                }
            }
            message = "Already downloaded";
        }
        // Reached with "Something went wrong" when no file name was set, or with "Already
        // downloaded" when the target file existed.
        Toast.makeText(videoPlayActivity, message, Toast.LENGTH_SHORT).show();
    }
}
