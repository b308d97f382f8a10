package app.download.ui;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import app.common.AppCounters;
import teldeto.statusdownloader.videoimagesaver.model.ItemModel;

/**
 * Shares the saved copy of an Instagram story item (story_<id>.mp4 or .png) through a chooser.
 */
public final class InstaShareClickListener implements View.OnClickListener {
    public final ItemModel itemModel;
    public final InstaStatusAdapter adapter;

    public InstaShareClickListener(ItemModel itemModel, InstaStatusAdapter adapter) {
        this.itemModel = itemModel;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        File file = new File(adapter.storagePath, "story_" + itemModel.getId() + (itemModel.getMedia_type() == 2 ? ".mp4" : ".png"));
        // A missing copy or a path outside the provider's roots is logged and the click does nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(AppCounters.getMimeType(file.getPath()));
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(adapter.context, adapter.context.getPackageName() + ".provider", file));
            adapter.context.startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
