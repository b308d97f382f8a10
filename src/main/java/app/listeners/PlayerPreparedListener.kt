/*
 * Runs when the viewer's video is prepared. It reads the current position and the total duration,
 * shows both as formatted times, and sets the seek bar's maximum to the duration. It then starts a
 * ProgressUpdater loop on the main looper and attaches a SeekBarListener.
 */
package app.listeners

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import teldeto.statusdownloader.videoimagesaver.R
import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed

class PlayerPreparedListener(val activity: ActivityWPImageViewed) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        // lastPosition holds the current position and seekPosition the total length; because the
        // seek bar maximum is the duration, progress values are playback positions.
        activity.lastPosition = activity.getVideoView().currentPosition
        activity.seekPosition = activity.getVideoView().duration
        val textView = activity.findViewById<TextView>(R.id.total)
        textView.text = ActivityWPImageViewed.formatTime(activity.seekPosition.toLong())
        activity.currentTimeText.text = ActivityWPImageViewed.formatTime(activity.lastPosition.toLong())
        activity.mSeekbar.max = activity.seekPosition
        // A new prepare replaces the running refresh loop; the viewer ends the last one at destroy.
        activity.progressHandler?.removeCallbacksAndMessages(null)
        // A main-looper handler lets the updater touch views; it is stored on the activity so it
        // can be cancelled later.
        val handler = Handler(Looper.getMainLooper())
        activity.progressHandler = handler
        // Refreshes the playback progress after one second
        handler.postDelayed(ProgressUpdater(activity, handler), 1000)
        activity.mSeekbar.setOnSeekBarChangeListener(SeekBarListener(activity))
    }
}
