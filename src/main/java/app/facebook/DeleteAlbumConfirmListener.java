/*
 * Carries out an album deletion once the user confirms it. It empties the album's folder on disk
 * and removes the album from the adapter's list, which is the fragment's folders list. It then
 * refreshes the grid, sets AppCounters.reloadStatuses and shows a short Snackbar.
 */
package app.facebook;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.view.View;

import app.common.AppCounters;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import teldeto.statusdownloader.videoimagesaver.R;

public final class DeleteAlbumConfirmListener implements DialogInterface.OnClickListener {
    public final AlbumsFragment.AlbumAdapter adapter;
    public final int position;
    public final AlbumsFragment fragment;

    public DeleteAlbumConfirmListener(AlbumsFragment.AlbumAdapter adapter, int idx, AlbumsFragment fragment) {
        this.adapter = adapter;
        position = idx;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AlbumsFragment.AlbumAdapter adapter = this.adapter;
        int idx = position;
        AlbumsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(fragment, "this$1");
        File file = new File(adapter.folders.get(idx).getFolderPath());
        // If the folder is already gone, the code skips straight to dropping the album from the
        // list.
        if (file.exists()) {
            String[] listFiles = file.list();
            Intrinsics.checkNotNull(listFiles);
            String[] names = listFiles;
            int count = listFiles.length;

            // Only direct entries are deleted, each with File.delete, and the folder itself stays.
            // The next album scan skips it because it is empty.
            for (int i = 0; i < count; ++i) {
                String entry = names[i];
                String filename = entry;
                (new File(file, filename)).delete();
            }
        }

        // idx is the position captured when the cell was drawn. Removing it shifts later albums
        // down by one, and notifyDataSetChanged rebuilds the cells with their new positions.
        adapter.folders.remove(idx);
        adapter.notifyDataSetChanged();
        AppCounters.reloadStatuses = true;
        if (adapter.folders.size() == 0) {
            ImageView noDataView = fragment.noDataView;
            if (noDataView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mNoData");
                throw null;
            }

            noDataView.setVisibility(View.VISIBLE);
        }

        // A duration of -1 is Snackbar.LENGTH_SHORT, and the bar attaches to the activity's
        // content view.
        Snackbar snackbar = Snackbar.make(adapter.activity.findViewById(android.R.id.content), adapter.activity.getString(R.string.album_delete), -1);
        snackbar.show();
    }
}
