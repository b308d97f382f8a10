package listeners;

import android.view.View;

import app.facebook.ImageViewFragment;
import app.listeners.PlayerPreparedListener;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;

/**
 * Tap on a status page of ActivityWPImageViewed (kind 3, ImageViewFragment): a video plays in the
 * viewer's inline player with its seek bar; back closes the player again. Images do nothing.
 */
public final class StatusPageClickListener implements View.OnClickListener {
    private final int kind;
    private final ImageViewFragment fragment;

    public StatusPageClickListener(int kind, ImageViewFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ActivityWPImageViewed activity = fragment.activity;
        if (fragment.url.contains(".jpg")) {
            return;
        }
        activity.getPager().setVisibility(View.GONE);
        activity.mLayoutDownload.setVisibility(View.GONE);
        activity.mVideoLayout.setVisibility(View.VISIBLE);
        activity.mProgressLayout.setVisibility(View.VISIBLE);
        activity.getView().setVisibility(View.VISIBLE);
        activity.getView().setOnPreparedListener(new PlayerPreparedListener(activity));
        activity.getView().setVideoPath(fragment.url);
        activity.getView().start();
        activity.getMImgPause().setImageResource(R.drawable.ic_pause_circle_filled_black_24dp);
    }
}
