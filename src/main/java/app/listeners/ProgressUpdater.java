/*
 * Repeating UI tick for the video in ActivityWPImageViewed. Each run copies the playback position
 * into activity.lastPosition, writes it both as time text and as bar progress, then reposts itself
 * on handler for one second later. SeekBarListener also writes lastPosition when the user finishes
 * a seek.
 */
package app.listeners;

import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressUpdater implements Runnable {

    private final ActivityWPImageViewed activity;
    private final Handler handler;

    public ProgressUpdater(ActivityWPImageViewed activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        try {
            activity.lastPosition = activity.getVideoView().getCurrentPosition();

            TextView countTxt = activity.currentTimeText;
            if (countTxt == null) {
                // If Intrinsics.throwUninitializedPropertyAccessException returns, `throw null` raises NullPointerException, which the catch
                // below does not handle.
                Intrinsics.throwUninitializedPropertyAccessException("mTxtCurrent");
                throw null;
            }
            countTxt.setText(ActivityWPImageViewed.formatTime(activity.lastPosition));

            ProgressBar progressBar = activity.mSeekbar;
            if (progressBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSeekBar");
                throw null;
            }
            progressBar.setProgress(activity.lastPosition);

            // The repost is the last step, so an IllegalStateException earlier in the run skips it
            // and ends the loop; otherwise only removing this runnable from handler stops it.
            handler.postDelayed(this, 1000L);

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
