/*
 * Glide listener that drives AlvoTorActivity's static progressBar and ringImage. When the image is
 * ready it hides the progress bar and spins the ring once; when loading fails it shows the
 * progress bar.
 */
package app.alvotor;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.AlvoTorActivity;
import com.bumptech.glide.request.RequestListener;

public final class ImageLoadCallback implements RequestListener<Drawable> {
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        AlvoTorActivity.progressBar.setVisibility(View.GONE);
        // Pivot type 1 is RELATIVE_TO_SELF, so 0.5f and 0.5f turn the view about its centre: one
        // full turn in 1000 ms at constant speed.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setDuration(1000L);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        AlvoTorActivity.ringImage.startAnimation(rotateAnimation);
        // Returning false leaves Glide to set the drawable on the target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        AlvoTorActivity.progressBar.setVisibility(View.VISIBLE);
        // Returning false leaves Glide to run its own failure handling for the target.
        return false;
    }
}
