/*
 * Click handler that asks for confirmation before a story item's saved file is deleted. Yes hands
 * the holder, adapter and item to ConfirmDeleteListener, and No closes the dialog through
 * CloseDialogListener. The dialog cannot be cancelled by a back press or an outside tap. Any
 * exception while the dialog is built or shown is printed and the click is dropped.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;


import kotlin.jvm.internal.Intrinsics;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.model.ItemModel;
import androidx.appcompat.app.AlertDialog;

public final class DeleteClickListener implements View.OnClickListener {
    public final InstaStatusAdapter owner;
    public final ItemModel itemModel;
    public final InstaStatusAdapter.InstaViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        InstaStatusAdapter owner = this.owner;
        ItemModel itemModel = this.itemModel;
        InstaStatusAdapter.InstaViewHolder viewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(itemModel, "$itemModel");
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        try {
            Context context = owner.context;
            // A null context makes checkNotNull throw; the catch below absorbs it, so no dialog
            // appears.
            Intrinsics.checkNotNull(context);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(R.string.collage_lib_delete_message);
            builder.setPositiveButton("Yes", new ConfirmDeleteListener(viewHolder, owner, itemModel));
            builder.setNegativeButton("No", new CloseDialogListener());
            builder.setCancelable(false);
            androidx.appcompat.app.AlertDialog dialog = builder.create();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DeleteClickListener(InstaStatusAdapter.InstaViewHolder viewHolder, InstaStatusAdapter owner, ItemModel itemModel) {

        this.owner = owner;
        this.itemModel = itemModel;
        this.viewHolder = viewHolder;
    }
}
