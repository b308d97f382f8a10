package j5;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.android.volley.Response;
import com.downloader.OnProgressListener;
import com.downloader.Progress;

import org.json.JSONObject;

import teldeto.statusdownloader.videoimagesaver.activity.VideoPlayActivity;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpLoading;

/**
 * Two uses, told apart by the owner: for VideoPlayActivity the progress of the video being saved,
 * shown in its progress dialog; for ActivityDpLoading the reply of the app's server search after the
 * login search (searchUsersOnServer), whose accounts are listed.
 */
public final class DownloadProgressHandler implements OnProgressListener, Response.Listener<JSONObject> {
    private final Object owner;

    public DownloadProgressHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgress(Progress progress) {
        Dialog dialog = ((VideoPlayActivity) owner).progressDialog;
        if (dialog instanceof ProgressDialog && progress.totalBytes > 0) {
            ((ProgressDialog) dialog).setMessage("Downloading... " + progress.currentBytes * 100 / progress.totalBytes + "%");
        }
    }

    @Override
    public final void onResponse(JSONObject reply) {
        SearchResponseListener.showUsers((ActivityDpLoading) owner, reply);
    }
}
