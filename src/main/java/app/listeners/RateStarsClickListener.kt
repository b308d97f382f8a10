/*
 * Handles the five-star choice in ActivityHome's rating dialog. It records 5 in the activity's
 * counter, shows the rate-us prompt in the dialog text, and draws all five stars pressed.
 */
package app.listeners

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import teldeto.statusdownloader.videoimagesaver.R
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome

class RateStarsClickListener(
    val dialog: Dialog,
    val star1: ImageView,
    val star2: ImageView,
    val star3: ImageView,
    val star4: ImageView,
    val star5: ImageView,
    val activity: ActivityHome
) : View.OnClickListener {
    override fun onClick(v: View) {
        val tv = dialog.findViewById<TextView>(R.id.textrate)
        tv.text = activity.getString(R.string.rate_us)
        // The one-star handler switches to the feedback text, while this one sets the rate-us
        // text, so the prompt follows the chosen rating.
        activity.counter = 5

        // All five drawables are set explicitly so any earlier lower selection is overwritten.
        star1.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.ic___01_press
            )
        )
        star2.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.ic___02_press
            )
        )
        star3.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.ic___03_press
            )
        )
        star4.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.ic___04_press
            )
        )
        star5.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.ic___05_press
            )
        )
    }
}
