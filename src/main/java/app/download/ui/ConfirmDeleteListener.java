/*
 * Handles the confirm button of a story item's delete dialog: it removes the saved local file if
 * there is one and resets that row so it shows its download button again. It builds the same
 * story_<id>.mp4 or .png name that the viewer click in ActionClickListener uses, so the two must
 * stay in step.
 */
package app.download.ui;

import android.content.DialogInterface;
import android.view.View;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import teldeto.statusdownloader.videoimagesaver.model.ItemModel;

public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final ItemModel itemModel;
    public final InstaStatusAdapter owner;
    public final InstaStatusAdapter.InstaViewHolder viewHolder;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ItemModel itemModel = this.itemModel;
        InstaStatusAdapter owner = this.owner;
        InstaStatusAdapter.InstaViewHolder viewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(itemModel, "$itemModel");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        File file;
        // Media type 2 maps to .mp4 and any other type to .png, matching the naming used when
        // opening the item.
        if (itemModel.getMedia_type() == 2) {
            file = new File(owner.storagePath, new StringBuilder("story_").append(itemModel.getId()).append(".mp4").toString());
        } else {
            file = new File(owner.storagePath, new StringBuilder("story_").append(itemModel.getId()).append(".png").toString());
        }
        if (file.exists()) {
            file.delete();
        }
        // The row is reset whether or not the file existed or the delete succeeded.
        viewHolder.downloadShowLayout.setVisibility(View.GONE);
        viewHolder.downloadButton.setVisibility(View.VISIBLE);
        // notifyDataSetChanged rebinds every row after the direct visibility changes on this
        // holder.
        owner.notifyDataSetChanged();
    }

    public ConfirmDeleteListener(InstaStatusAdapter.InstaViewHolder viewHolder, InstaStatusAdapter owner, ItemModel itemModel) {
        this.itemModel = itemModel;
        this.owner = owner;
        this.viewHolder = viewHolder;
    }
}
