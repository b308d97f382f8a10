/*
 * Marks a five-star choice in a rating dialog hosted by ActivityMain by setting the activity's
 * counter to 5, the dialog label to rate_us and all five stars to their pressed images. The
 * dialog, stars and activity come from construction, and the tapped view is not read.
 */
package app.listeners

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import teldeto.statusdownloader.videoimagesaver.R
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain

class MainRatingFiveListener(
    private val dialog: Dialog,
    private val star1vv: ImageView,
    private val star2vv: ImageView,
    private val star3vv: ImageView,
    private val star4vv: ImageView,
    private val star5vv: ImageView,
    private val activity:ActivityMain
):View.OnClickListener {
    override fun onClick(view: View?) {
        val ratingDialog = dialog
        val host = activity
        val star1 = star1vv
        val star2 = star2vv
        val star3 = star3vv
        val star4 = star4vv
        val star5 = star5vv
        // High counts show rate_us, while the shown two- and three-star main listeners show
        // feedback.
        ratingDialog.findViewById<TextView>(R.id.textrate).text = host.getString(R.string.rate_us)
        // counter is replaced on each tap, so the latest star chosen is what the activity holds.
        host.counter = 5
        // All five images are set each time, so the row is correct whatever count was chosen
        // before.
        star1.setImageDrawable(host.let { ContextCompat.getDrawable(it, R.drawable.ic___01_press) })
        star2.setImageDrawable(host.let { ContextCompat.getDrawable(it, R.drawable.ic___02_press) })
        star3.setImageDrawable(host.let { ContextCompat.getDrawable(it, R.drawable.ic___03_press) })
        star4.setImageDrawable(host.let { ContextCompat.getDrawable(it, R.drawable.ic___04_press) })
        // Only this listener presses star five, so every star appears lit.
        star5.setImageDrawable(host.let { ContextCompat.getDrawable(it, R.drawable.ic___05_press) })
    }
}
