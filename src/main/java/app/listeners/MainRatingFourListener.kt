/*
 * Marks a four-star choice in a rating dialog hosted by ActivityMain: the activity's counter
 * becomes 4, the dialog label reads rate_us, and stars one to four show pressed while star five
 * shows unpressed. Its dialog, star views and activity are fixed at construction, and the clicked
 * view is ignored.
 */
package app.listeners

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import teldeto.statusdownloader.videoimagesaver.R
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain

class MainRatingFourListener(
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
        // Four is the lowest count here that uses rate_us; three and two use feedback.
        ratingDialog.findViewById<TextView>(R.id.textrate).text = host.getString(R.string.rate_us)
        // Each tap overwrites counter, so a later tap on another star replaces this 4.
        host.counter = 4
        star1.setImageDrawable(host.let { ContextCompat.getDrawable(it, R.drawable.ic___01_press) })
        star2.setImageDrawable(host.let { ContextCompat.getDrawable(it, R.drawable.ic___02_press) })
        star3.setImageDrawable(host.let { ContextCompat.getDrawable(it, R.drawable.ic___03_press) })
        star4.setImageDrawable(host.let { ContextCompat.getDrawable(it, R.drawable.ic___04_press) })
        // Star five is reset to unpressed, which dims it if five was chosen before.
        star5.setImageDrawable(host.let { ContextCompat.getDrawable(it, R.drawable.ic___05_unpress) })
    }
}
