/*
 * Builds one non-cancelable dialog per fragment on the first start and reuses it on each later
 * start or resume. The bar is reset to zero before each show. The bar and the dialog are kept in
 * fragment fields so the other download callbacks can reach them.
 */
package downloadstart;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.downloader.OnStartOrResumeListener;

import app.facebook.FacebookDownloadFragment;

/**
 * Opens the Facebook download's progress dialog when the download starts: a round-corner bar kept in
 * the fragment's downloadadProgress, which the success and error callbacks dismiss.
 */
public final class DownloadStartListener implements OnStartOrResumeListener {
    public final FacebookDownloadFragment fragment;

    public DownloadStartListener(FacebookDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStartOrResume() {
        Activity activity = fragment.getActivity();
        // A detached fragment or a finishing activity has no window to host a dialog, so this
        // start is ignored.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (fragment.progressDialog == null) {
            RoundCornerProgressBar bar = new RoundCornerProgressBar(activity, null);
            bar.setMax(100);
            Dialog dialog = new Dialog(activity);
            dialog.setTitle("Downloading...");
            // Converts 16 dp to pixels; at density 2.0 this gives a bar 32 px high.
            int height = (int) (16 * activity.getResources().getDisplayMetrics().density);
            dialog.setContentView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            dialog.setCancelable(false);
            fragment.downloadadProgress = bar;
            fragment.progressDialog = dialog;
        }
        fragment.downloadadProgress.setProgress(0);
        fragment.progressDialog.show();
    }
}
