package handlers;

import android.view.View;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;

/**
 * Play/pause button of the status viewer's inline player (kind 3): pauses a playing video, resumes a
 * paused one, and shows the icon of what the next tap does.
 */
public final class PauseClickListener implements View.OnClickListener {
    private final int kind;
    private final ActivityWPImageViewed activity;

    public PauseClickListener(int kind, ActivityWPImageViewed activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.getView().isPlaying()) {
            activity.getView().pause();
            activity.getMImgPause().setImageResource(R.drawable.ic_play_circle_filled_black_24dp);
        } else {
            activity.getView().start();
            activity.getMImgPause().setImageResource(R.drawable.ic_pause_circle_filled_black_24dp);
        }
    }
}
