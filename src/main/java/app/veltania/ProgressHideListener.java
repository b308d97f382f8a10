package app.veltania;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.imageload.LoadListener;

/**
 * Shows a row's spinner while its image loads and hides it once the drawable is ready.
 */
public final class ProgressHideListener implements LoadListener<Drawable> {
    public final PixabayGridAdapter.PixabayViewHolder holder;

    @Override
    public final void onLoadStarted() {
        holder.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResourceReady(Object o) {
        Drawable drawable = (Drawable) o;
        holder.progress.setVisibility(View.GONE);
    }

    public ProgressHideListener(PixabayGridAdapter.PixabayViewHolder holder) {
        this.holder = holder;
    }
}
