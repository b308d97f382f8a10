/*
 * Asks for confirmation before a saved status story is deleted. Yes hands the same adapter,
 * position and view holder to ConfirmDeleteStoryClickListener, which does the deletion, and No
 * only dismisses the dialog.
 */
package app.download.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import teldeto.statusdownloader.videoimagesaver.R;

public final class DeleteStoryClickListener implements View.OnClickListener {
    public final WhatsAppStatusAdapter adapter;
    public final int position;
    public final WhatsAppStatusAdapter.WhatsAppViewHolder viewHolder;

    public DeleteStoryClickListener(WhatsAppStatusAdapter adapter, int position, WhatsAppStatusAdapter.WhatsAppViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        WhatsAppStatusAdapter statusAdapter = adapter;
        int index = position;
        WhatsAppStatusAdapter.WhatsAppViewHolder holder = viewHolder;

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(statusAdapter.context);
            builder.setMessage(R.string.collage_lib_delete_message);
            ConfirmDeleteStoryClickListener confirmDeleteStoryClickListener = new ConfirmDeleteStoryClickListener(statusAdapter, index, holder);
            builder.setPositiveButton("Yes", confirmDeleteStoryClickListener);
            DismissDialogListener dismissDialogListener = new DismissDialogListener();
            builder.setNegativeButton("No", dismissDialogListener);
            // The dialog is not cancelable, so a back press or an outside tap cannot close it; the
            // user must pick one of the two buttons.
            builder.setCancelable(false);
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
