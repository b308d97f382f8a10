/*
 * Marks a two-star choice in a rating dialog hosted by ActivityHome: the activity's counter
 * becomes 2, the dialog label reads the feedback string and only stars one and two are pressed.
 * The dialog, star views and activity are kept from construction, and the clicked view plays no
 * part.
 */
package app.listeners

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import teldeto.statusdownloader.videoimagesaver.R
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome

class HomeRatingTwoListener(
    private val dialog: Dialog,
    private val star1vv: ImageView,
    private val star2vv: ImageView,
    private val star3vv: ImageView,
    private val star4vv: ImageView,
    private val star5vv: ImageView,
    private val activity: ActivityHome
):View.OnClickListener {
    override fun onClick(view: View?) {
        val host = activity
        val ratingDialog = dialog
        val star1 = star1vv
        val star2 = star2vv
        val star3 = star3vv
        val star4 = star4vv
        val star5 = star5vv

        // apply runs the block with the host activity as receiver, so counter below is the
        // activity's field.
        host.apply {
            counter = 2
            // As with one and three stars, a count of two gets the feedback string, not rate_us.
            ratingDialog.findViewById<TextView>(R.id.textrate).text = this.getString(R.string.feedback)
            // Every star image is reset on each tap, so choosing two after five dims stars three
            // to five again.
            star1.setImageDrawable(host.let { ContextCompat.getDrawable(it,
                R.drawable.ic___01_press
            ) })
            star2.setImageDrawable(host.let { ContextCompat.getDrawable(it,
                R.drawable.ic___02_press
            ) })
            // Stars three to five get unpressed images, so two of five appear lit.
            star3.setImageDrawable(host.let { ContextCompat.getDrawable(it,
                R.drawable.ic___03_unpress
            ) })
            star4.setImageDrawable(host.let { ContextCompat.getDrawable(it,
                R.drawable.ic___04_unpress
            ) })
            star5.setImageDrawable(host.let { ContextCompat.getDrawable(it,
                R.drawable.ic___05_unpress
            ) })
        }
    }
}
