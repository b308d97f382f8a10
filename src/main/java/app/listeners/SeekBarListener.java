/*
 * Seeks the status video only when the user releases the seek bar, storing the released progress
 * in activity.lastPosition and passing it to the video view; the progress and touch-start
 * callbacks only check their argument.
 */
package app.listeners;

import android.widget.SeekBar;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;
import kotlin.jvm.internal.Intrinsics;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private final ActivityWPImageViewed activity;

    public SeekBarListener(ActivityWPImageViewed activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");

        // ProgressUpdater also overwrites this field on each of its one-second ticks.
        activity.lastPosition = seekBar.getProgress();
        activity.getVideoView().seekTo(activity.lastPosition);
    }
}
