/*
 * Receives the end of a story download and updates two row views and the adapter's shared progress
 * dialog. Both outcomes close the dialog if it is showing and then show a toast, and they differ
 * in which of the two views is left visible. Errors from visibility changes or the dialog are
 * caught and printed, so the toast still appears.
 */
package app.download.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

public final class DownloadProgressCallback implements OnDownloadListener {
    public final LinearLayout progressLayout;
    public final ImageView doneIcon;
    public final InstaStatusAdapter owner;

    @Override
    public final void onError(Error error) {
        Intrinsics.checkNotNullParameter(error, "error");
        try {
            progressLayout.setVisibility(View.GONE);
            doneIcon.setVisibility(View.VISIBLE);
            // progressDialog is read from the adapter when the callback runs, so it is whichever
            // dialog the adapter holds at that moment.
            if (owner.progressDialog != null) {
                Dialog dialog = owner.progressDialog;
                Intrinsics.checkNotNull(dialog);
                if (dialog.isShowing()) {
                    Dialog dialog2 = owner.progressDialog;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shown even when the view updates above failed.
        Toast.makeText(owner.context, "Download Failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onDownloadComplete() {
        try {
            // On success the progress layout is shown and the done icon hidden, the reverse of
            // onError.
            progressLayout.setVisibility(View.VISIBLE);
            doneIcon.setVisibility(View.GONE);
            if (owner.progressDialog != null) {
                Dialog dialog = owner.progressDialog;
                Intrinsics.checkNotNull(dialog);
                if (dialog.isShowing()) {
                    Dialog dialog2 = owner.progressDialog;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(owner.context, "Download complete, you can see this in download section", Toast.LENGTH_SHORT).show();
    }

    /**
     * The layout and icon are the views this callback toggles; the adapter supplies the dialog and
     * the context for the toasts.
     */
    public DownloadProgressCallback(LinearLayout linearLayout, ImageView imageView, InstaStatusAdapter instaStatusAdapter) {
        this.progressLayout = linearLayout;
        this.doneIcon = imageView;
        this.owner = instaStatusAdapter;
    }
}
