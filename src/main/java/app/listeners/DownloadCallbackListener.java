/*
 * Receives the end of a download started by DownloadClickListener, which stores its ProgressDialog
 * in the activity's progressDialog field before starting; each callback reads that field to close
 * the dialog. The field is re-read and null-checked at each step, and a dialog that is no longer
 * showing is left alone.
 */
package app.listeners;

import android.app.Dialog;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import teldeto.statusdownloader.videoimagesaver.activity.VideoPlayActivity;

/**
 * Both callbacks dismiss the activity's progress dialog and then say how the download ended.
 */
public final class DownloadCallbackListener implements OnDownloadListener {
    public final VideoPlayActivity activity;

    public DownloadCallbackListener(final VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(final Error error) {
        Intrinsics.checkNotNullParameter(error, "error");
        try {
            // A null field skips straight to the toast.
            if (this.activity.progressDialog != null) {
                final Dialog progressDialog = this.activity.progressDialog;
                Intrinsics.checkNotNull(progressDialog);
                if (progressDialog.isShowing()) {
                    final Dialog progressDialog2 = this.activity.progressDialog;
                    Intrinsics.checkNotNull(progressDialog2);
                    progressDialog2.dismiss();
                }
            }
        }
        catch (Exception ex) {
            // A failure to dismiss is printed, so the result toast below still appears.
            ex.printStackTrace();
        }
        final VideoPlayActivity activity = this.activity;
        // The Error details are not shown; every failure gives the same short toast.
        Toast.makeText(activity, "Download Failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onDownloadComplete() {
        try {
            if (this.activity.progressDialog != null) {
                final Dialog progressDialog = this.activity.progressDialog;
                Intrinsics.checkNotNull(progressDialog);
                if (progressDialog.isShowing()) {
                    final Dialog progressDialog2 = this.activity.progressDialog;
                    Intrinsics.checkNotNull(progressDialog2);
                    progressDialog2.dismiss();
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final VideoPlayActivity activity = this.activity;
        Toast.makeText(activity, "Download Complete", Toast.LENGTH_SHORT).show();
    }
}
