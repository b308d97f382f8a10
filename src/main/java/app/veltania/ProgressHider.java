package app.veltania;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import app.imageload.LoadListener;

/**
 * Same spinner handling as ProgressHideListener, but bound to a plain ProgressBar instead of a
 * view holder.
 */
public final class ProgressHider implements LoadListener<Drawable> {
    public final ProgressBar progress;

    public ProgressHider(ProgressBar progressBar) {
        progress = progressBar;
    }

    @Override
    public final void onLoadStarted() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResourceReady(Object obj) {
        Drawable bitmap = (Drawable) obj;
        progress.setVisibility(View.GONE);
    }
}
