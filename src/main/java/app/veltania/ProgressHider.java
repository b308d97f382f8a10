/*
 * Glide listener that hides a given ProgressBar once an image is ready and leaves it showing when
 * loading fails; DemoMaskAdapter uses it for its template images.
 */
package app.veltania;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.RequestListener;

public final class ProgressHider implements RequestListener<Drawable> {
    public final ProgressBar progress;

    public ProgressHider(ProgressBar progressBar) {
        progress = progressBar;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The spinner stays on after a failure; false leaves failure handling to Glide and the
        // target.
        progress.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false keeps Glide's normal step of placing the drawable into the target view.
        progress.setVisibility(View.GONE);
        return false;
    }
}
