/*
 * Click handler for a saved status row's delete button. It looks up the row's StatusModel in the
 * static list and asks the adapter to show a confirmation dialog for that position and file path.
 * The file is deleted only if the user confirms in that dialog, through FileDeleteListener.
 */
package app.download.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import teldeto.statusdownloader.videoimagesaver.model.StatusModel;

public final class DeleteButtonListener implements View.OnClickListener {
    public final StatusAdapter.StatusViewHolder holder;
    public final StatusAdapter adapter;

    /**
     * Keeps the holder and adapter that onClick reads; both are checked for null on each click.
     */
    public DeleteButtonListener(StatusAdapter.StatusViewHolder viewHolder, StatusAdapter statusAdapter) {
        this.holder = viewHolder;
        this.adapter = statusAdapter;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        StatusAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        try {
            // Nothing happens if the list is empty or the position is negative. getAdapterPosition() is read again
            // for the dialog, so the dialog gets the position at click time.
            if (StatusAdapter.statusModels.size() != 0 && viewHolder.getAdapterPosition() >= 0) {
                Object obj = StatusAdapter.statusModels.get(viewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(obj, "statusModels[adapterPosition]");
                final StatusModel status = (StatusModel) obj;
                String full_path = status.getFull_path();
                // A null full path is passed on unchanged, and FileDeleteListener's null check
                // then throws when Yes is pressed.
                adapter.showDeleteDialog(viewHolder.getAdapterPosition(), full_path);
            }
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
    }
}
