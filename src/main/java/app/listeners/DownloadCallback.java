package app.listeners;

import android.app.Dialog;
import android.widget.Toast;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityImagePreview;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both outcomes close the progress dialog when it is showing and then say how the download ended.
 */
public final class DownloadCallback implements OnDownloadListener {
    public final ActivityImagePreview preview;

    public DownloadCallback(ActivityImagePreview activityImagePreview) {
        this.preview = activityImagePreview;
    }

    // Download finished: close the progress dialog
    @Override
    public final void onDownloadComplete() {
        // progressDialog is re-read before dismissing. Any exception is printed so the toast still
        // appears.
        try {
            Dialog dialog = this.preview.progressDialog;
            if (dialog != null) {
                Intrinsics.checkNotNull(dialog);
                if (dialog.isShowing()) {
                    Dialog dialog2 = this.preview.progressDialog;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(this.preview, "Download Complete", Toast.LENGTH_SHORT).show();
    }

    // Download failed: close the progress dialog
    @Override
    public final void onError(Error error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Same guarded dismiss as onDownloadComplete(): a null or hidden dialog is left alone.
        try {
            Dialog dialog = this.preview.progressDialog;
            if (dialog != null) {
                Intrinsics.checkNotNull(dialog);
                if (dialog.isShowing()) {
                    Dialog dialog2 = this.preview.progressDialog;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(this.preview, "Download Failed", Toast.LENGTH_SHORT).show();
    }
}
