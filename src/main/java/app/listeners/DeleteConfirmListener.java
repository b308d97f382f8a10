/*
 * Acts as the Yes handler of the delete dialog built by DeleteConfirmListener's caller,
 * DeleteCreationClickListener. It removes the file at one list position from disk and from the
 * adapter's paths, refreshes the list, and shows the empty view when the last item goes. The file
 * is handled before its path leaves the list, because the path is read from paths by index.
 */
package app.listeners;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import app.common.AppCounters;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.MyCreationActivity;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final MyCreationActivity.MediaAdapter adapter;
    public final MyCreationActivity activity;
    /**
     * Index into adapter.paths, fixed when the dialog was built. When Yes is pressed it must still
     * point at the same entry and be in range, or get throws IndexOutOfBoundsException.
     */
    public final int position;

    public DeleteConfirmListener(int position, final MyCreationActivity.MediaAdapter adapter, MyCreationActivity activity) {
        this.adapter = adapter;
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final MyCreationActivity.MediaAdapter mDeleteConfirmDialog = this.adapter;
        final int position = this.position;
        final MyCreationActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(mDeleteConfirmDialog, "this$0");
        Intrinsics.checkNotNullParameter(activity, "this$1");
        final File file = new File(mDeleteConfirmDialog.paths.get(position));
        if (file.exists()) {
            file.delete();
            final String path = file.toString();
            Intrinsics.checkNotNullExpressionValue(path, "file.toString()");
            // Scanning the now missing path lets the media store drop its record of the file.
            MediaScannerConnection.scanFile(mDeleteConfirmDialog.activity, new String[]{path}, null, new MediaScanListener(1));
            // The flag is set only when a file existed here. A path whose file was already gone is
            // still removed from the list below, without raising the flag.
            AppCounters.reloadStatuses = true;
        }
        mDeleteConfirmDialog.paths.remove(position);
        mDeleteConfirmDialog.notifyDataSetChanged();
        if (mDeleteConfirmDialog.paths.size() == 0) {
            final View noDataView = activity.noDataView;
            if (noDataView == null) {
                // noDataView is a late-initialised view. If it was never set, this throws with the
                // name noData instead of a plain NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("noData");
                throw null;
            }
            noDataView.setVisibility(View.VISIBLE);
        }
        // Duration -1 is Snackbar.LENGTH_SHORT. The message appears after every press, even when
        // the file was already missing.
        Snackbar.make(activity.findViewById(android.R.id.content), mDeleteConfirmDialog.activity.getString(R.string.photo_delete), -1).show();
    }
}
