/*
 * Deletes one downloaded file from InstaDownloadAdapter's list and from the device. It shows a
 * Snackbar naming the media type, removes the file and asks the media scanner to rescan its path.
 * It then drops the path from the list and rebinds every row.
 */
package app.download.ui;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;

import teldeto.statusdownloader.videoimagesaver.R;
import kotlin.text.StringsKt;

public final class DeleteMediaClickListener implements DialogInterface.OnClickListener {
    public final InstaDownloadAdapter adapter;
    public final View itemView;
    public final int position;

    public DeleteMediaClickListener(InstaDownloadAdapter adapter, int position, View itemView) {
        this.adapter = adapter;
        this.position = position;
        this.itemView = itemView;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // The ".mp4" test is case-sensitive, so "clip.MP4" gets the photo message.
        boolean isVideo = StringsKt.contains(adapter.items.get(position), ".mp4", false);

        View itemView = this.itemView;
        String message = isVideo ? adapter.context.getString(R.string.video_delete) : adapter.context.getString(R.string.photo_delete);
        // -1 is Snackbar.LENGTH_SHORT.
        int duration = -1;
        Snackbar snackbar = Snackbar.make(itemView, message, duration);
        snackbar.show();

        File file = new File(adapter.items.get(position));
        if (file.exists()) {
            file.delete();
            String path = file.toString();
            // Rescanning the deleted path lets the media store drop its entry; the completion
            // callback does nothing.
            MediaScannerConnection.scanFile(adapter.context, new String[]{path}, null, new MediaScanCompletedListener());
        }

        // Removing shifts later paths down one index, and the full rebind gives each row's
        // listeners their new positions.
        adapter.items.remove(position);
        adapter.notifyDataSetChanged();
    }
}
