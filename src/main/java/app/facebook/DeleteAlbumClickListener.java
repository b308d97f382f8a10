/*
 * Handles a tap on an album's delete icon by asking for confirmation in an AlertDialog. The Yes
 * button hands the same adapter, position and fragment to DeleteAlbumConfirmListener, which does
 * the deletion; No is given a CloseDialogListener.
 */
package app.facebook;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import app.download.ui.CloseDialogListener;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAlbumClickListener implements View.OnClickListener {
    public final AlbumsFragment.AlbumAdapter adapter;
    public final int position;
    public final AlbumsFragment fragment;

    public DeleteAlbumClickListener(AlbumsFragment.AlbumAdapter adapter, int idx, AlbumsFragment fragment) {
        this.adapter = adapter;
        position = idx;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AlbumsFragment.AlbumAdapter adapter = this.adapter;
        int idx = position;
        AlbumsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(fragment, "this$1");
        try {
            // With no albums there is nothing to delete, so no dialog appears.
            if (adapter.folders.size() > 0) {
                AlertDialog.Builder dialog = (new AlertDialog.Builder(adapter.activity));
                dialog.setMessage("Are you sure want to delete this album?");
                dialog.setPositiveButton("Yes", new DeleteAlbumConfirmListener(adapter, idx, fragment));
                dialog.setNegativeButton("No", new CloseDialogListener());
                // Because the dialog is not cancelable, it closes only through Yes or No, not
                // through back or an outside tap.
                dialog.setCancelable(false);
                Activity activity = adapter.activity;
                Intrinsics.checkNotNull(activity);
                // A finishing activity gets no dialog. Any exception from building or showing the
                // dialog is printed and dropped.
                if (!activity.isFinishing()) {
                    dialog.show();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
