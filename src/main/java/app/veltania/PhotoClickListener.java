/*
 * Handles a tap on a photo thumbnail by adding the image to app.deviceImages, raising its
 * selectCount, redrawing that row and calling the adapter's callback if set. Two guards come
 * first: a thumbnail with no drawable is refused with a toast, and once deviceImages holds exactly
 * one entry further picks are refused.
 */
package app.veltania;

import android.view.View;
import android.widget.Toast;

import app.callback.Callback;
import app.model.ImageFile;

public final class PhotoClickListener implements View.OnClickListener {
    public final PhotoAdapter adapter;
    public final PhotoAdapter.PhotoViewHolder holder;
    public final ImageFile item;
    public final int position;

    @Override
    public final void onClick(View view) {
        PhotoAdapter adapter = this.adapter;
        PhotoAdapter.PhotoViewHolder holder = this.holder;
        ImageFile item = this.item;
        int position = this.position;
        adapter.getClass();
        // A null drawable means no image was placed in the view, e.g. after a failed load of an
        // unreadable file.
        if (holder.image.getDrawable() == null) {
            Toast.makeText(adapter.app, "Image currpted or not support.", Toast.LENGTH_LONG).show();
            return;
        } else if (adapter.app.deviceImages.size() == 1) {
            // only a single photo can be selected
            Toast.makeText(adapter.app, "Only One Photo Allow!", Toast.LENGTH_LONG).show();
            return;
        }
        // Starting from an empty list this runs once, after which the size check above blocks
        // further picks.
        adapter.app.deviceImages.add(item);
        item.selectCount++;
        // Rebinds only the tapped row so its count text is refreshed.
        adapter.notifyItemRangeChanged(position, 1);
        Callback<Object> callback = adapter.callback;
        if (callback != null) {
            callback.onUpdate();
        }
    }

    public PhotoClickListener(PhotoAdapter adapter, PhotoAdapter.PhotoViewHolder holder, ImageFile item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }
}
