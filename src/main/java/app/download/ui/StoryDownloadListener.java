/*
 * Reports the end of a story download to the row that started it. It toggles the row's saved
 * layout and download button, closes the adapter's progress dialog, and shows a toast. Completion
 * and error both go through show, with saved set to true or false.
 */
package app.download.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

/**
 * Outcome of a Facebook story download: the row shows its saved state on completion and its
 * download button again on failure; either way the adapter's progress dialog closes.
 */
public final class StoryDownloadListener implements OnDownloadListener {
    public final LinearLayout savedLayout;
    public final TextView downloadButton;
    public final WhatsAppStatusAdapter adapter;

    public StoryDownloadListener(LinearLayout savedLayout, TextView downloadButton, WhatsAppStatusAdapter adapter) {
        this.savedLayout = savedLayout;
        this.downloadButton = downloadButton;
        this.adapter = adapter;
    }

    @Override
    public final void onDownloadComplete() {
        show(true);
        Toast.makeText(adapter.context, "Download complete, you can see this in download section", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError(Error error) {
        show(false);
        Toast.makeText(adapter.context, "Download Failed", Toast.LENGTH_SHORT).show();
    }

    private void show(boolean saved) {
        // The two views always get opposite visibilities, so exactly one shows: true hides the
        // button and false hides the saved layout.
        savedLayout.setVisibility(saved ? View.VISIBLE : View.GONE);
        downloadButton.setVisibility(saved ? View.GONE : View.VISIBLE);
        // Covers a dialog that was never created or is already closed. The adapter holds one
        // dialog at a time, so this closes whichever dialog it holds now.
        if (adapter.progressDialog != null && adapter.progressDialog.isShowing()) {
            adapter.progressDialog.dismiss();
        }
    }
}
