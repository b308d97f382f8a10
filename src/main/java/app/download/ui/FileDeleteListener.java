/*
 * Confirm button handler that deletes a saved status file. On success it removes the entry from
 * the static StatusAdapter list and notifies the adapter. The position was fixed when the dialog
 * was built, and remove(pos) drops whatever entry is at that index now.
 */
package app.download.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileDeleteListener implements DialogInterface.OnClickListener {
    public final String path;
    public final StatusAdapter adapter;
    public final int position;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String fullPath = this.path;
        StatusAdapter adapter = this.adapter;
        int pos = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Throws if no path was given, before any file access.
        Intrinsics.checkNotNull(fullPath);
        File savedFile = new File(fullPath);
        // If the file is already gone nothing happens: the list is not changed and no toast
        // appears.
        if (savedFile.exists()) {
            Context context;
            String message;
            if (savedFile.delete()) {
                StatusAdapter.statusModels.remove(pos);
                adapter.notifyItemRemoved(pos);
                int statusSize = StatusAdapter.statusModels.size();
                // Rebinds the rows from pos on; for example, deleting position 2 of 6 leaves 5
                // items and notifies the range (2, 5).
                adapter.notifyItemRangeChanged(pos, statusSize);
                context = adapter.context;
                message = "Delete Success";
            } else {
                context = adapter.context;
                message = "Delete Failed";
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public FileDeleteListener(String path, StatusAdapter adapter, int position) {
        this.path = path;
        this.adapter = adapter;
        this.position = position;
    }
}
