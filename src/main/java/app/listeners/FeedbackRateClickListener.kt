/*
 * Handles the one-star choice in ActivityMain's rating dialog. It records 1 in the activity's
 * counter, switches the dialog text to the feedback prompt, and draws only the first star pressed
 * with the other four unpressed.
 */
package app.listeners

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import teldeto.statusdownloader.videoimagesaver.R
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain

class FeedbackRateClickListener(
    val dialog: Dialog,
    val star1: ImageView,
    val star2: ImageView,
    val star3: ImageView,
    val star4: ImageView,
    val star5: ImageView,
    val activity: ActivityMain
) : View.OnClickListener {
    override fun onClick(v: View) {
        // counter holds the chosen rating for the activity's dialog; the value 1 matches the
        // single pressed star below.
        activity.counter = 1
        val tv = dialog.findViewById<TextView>(R.id.textrate)
        tv.text = activity.getString(R.string.feedback)
        star1.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.ic___01_press
            )
        )
        // Each higher star is reset to its unpressed drawable, so this tap clears any earlier
        // higher selection.
        star2.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.ic___02_unpress
            )
        )
        star3.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.ic___03_unpress
            )
        )
        star4.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.ic___04_unpress
            )
        )
        star5.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.ic___05_unpress
            )
        )
    }
}
