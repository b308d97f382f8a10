/*
 * Glide listener that turns a PixabayGridAdapter cell's spinner off once the image has loaded and
 * leaves it on when the load fails.
 */
package app.veltania;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.RequestListener;

public final class ProgressHideListener implements RequestListener<Drawable> {
    public final PixabayGridAdapter.PixabayViewHolder holder;

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide go on to update the target as usual, e.g. with an error
        // drawable if one was set.
        holder.progress.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false still lets Glide place the loaded drawable into the view.
        holder.progress.setVisibility(View.GONE);
        return false;
    }

    public ProgressHideListener(PixabayGridAdapter.PixabayViewHolder holder) {
        this.holder = holder;
    }
}
