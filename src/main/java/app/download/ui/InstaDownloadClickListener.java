/*
 * Starts the download of one Instagram story item when its row's button is tapped. It checks the
 * network, then picks the first video or image URL by media type. It shows a blocking progress
 * dialog stored on the adapter, replacing any earlier one. Last, it starts a DownloadRequest with
 * a DownloadProgressCallback bound to this row's saved layout and button.
 */
package app.download.ui;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import teldeto.statusdownloader.videoimagesaver.model.CandidatesModel;
import teldeto.statusdownloader.videoimagesaver.model.ItemModel;

/**
 * Saves an Instagram story item into the adapter's storagePath as story_<id>.mp4 (video) or
 * story_<id>.png; DownloadProgressCallback flips the row to its saved state.
 */
public final class InstaDownloadClickListener implements View.OnClickListener {
    public final InstaStatusAdapter.InstaViewHolder holder;
    public final InstaStatusAdapter adapter;
    public final ItemModel itemModel;

    public InstaDownloadClickListener(InstaStatusAdapter.InstaViewHolder holder, InstaStatusAdapter adapter, ItemModel itemModel) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemModel = itemModel;
    }

    @Override
    public final void onClick(View view) {
        // Offline, only a toast appears; no dialog opens and no request starts.
        if (!adapter.hasNetworkConnection()) {
            Toast.makeText(adapter.context, "Check Internet Connection", Toast.LENGTH_SHORT).show();
            return;
        }
        String url;
        String fileName;
        // The same story_<id> names as ActionClickListener and ConfirmDeleteListener.
        if (itemModel.getMedia_type() == 2) {
            url = itemModel.getVideo_versions().get(0).getUrl();
            fileName = "story_" + itemModel.getId() + ".mp4";
        } else {
            // Only the first image candidate's URL is used.
            url = ((CandidatesModel) itemModel.getImage_versions2().getCandidates().get(0)).getUrl();
            fileName = "story_" + itemModel.getId() + ".png";
        }
        adapter.progressDialog = new ProgressDialog(adapter.context);
        adapter.progressDialog.setMessage("Downloading...");
        // Not cancelable, so the user cannot close the dialog while the file is fetched.
        adapter.progressDialog.setCancelable(false);
        adapter.progressDialog.show();
        new DownloadRequest(new DownloadRequestBuilder(url, adapter.storagePath, fileName)).start(new DownloadProgressCallback(holder.downloadShowLayout, holder.downloadButton, adapter));
    }
}
