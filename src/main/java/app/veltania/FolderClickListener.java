/*
 * Handles a tap on a folder row: it makes that folder the current bucket in the shared
 * ApplicationDownloader state, calls the adapter's callback if one is set and rebinds all rows so
 * the checkboxes follow.
 */
package app.veltania;

import android.view.View;

import app.callback.Callback;
import app.model.ImageFile;

public final class FolderClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final String folder;

    @Override
    public final void onClick(View view) {
        FolderAdapter adapter = this.adapter;
        String folder = this.folder;
        adapter.app.currentBucketId = folder;
        Callback<Object> callback = adapter.callback;
        if (callback != null) {
            callback.onUpdate();
        }
        // A full refresh is needed because the previously ticked row must also be unticked.
        adapter.notifyDataSetChanged();
    }

    public FolderClickListener(FolderAdapter adapter, String folder, ImageFile image) {
        this.adapter = adapter;
        this.folder = folder;
    }
}
