/*
 * Another mode-switched click handler. Mode 0 closes the home drawer and opens the rating dialog
 * unless a rating is already recorded, and mode 1 closes the main drawer and opens the feedback
 * screen. Mode 2 closes the feedback screen, and any other value returns the status viewer to its
 * first page. Each mode needs the matching activity type, because the cast fails otherwise.
 */
package app.listeners

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import app.common.AppCounters
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity
import teldeto.statusdownloader.videoimagesaver.R
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain
import teldeto.statusdownloader.videoimagesaver.activity.FeedBackActivity
import teldeto.statusdownloader.videoimagesaver.activity.WhatsAppStatusActivity

class NavClickListener2(val activity: AppCompatActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                var home = activity as ActivityHome;
                home.binding?.drawerLayout?.closeDrawers()
                // check_rate defaults to false, so the dialog keeps showing until true is stored
                // under that key; after that only a toast appears.
                if (!home.prefs.getBoolean("check_rate", false)) {
                    home.showRatingDialog()
                } else {
                    Toast.makeText(home, "The rate is already given", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            1 -> {
                var main = activity as ActivityMain;
                // Modes 1 and 2 both add to the shared click counter.
                AppCounters.clickCount++
                main.binding?.drawerLayout?.closeDrawers()
                main.startActivity(Intent(main, FeedBackActivity::class.java))

            }
            2 -> {
                AppCounters.clickCount++
                var feedback = activity as FeedBackActivity;
                feedback.finish()

            }
            else -> {

                var statusActivity = activity as WhatsAppStatusActivity;
                val viewPager: ViewPager = statusActivity.findViewById(R.id.viewpager)
                // The buttons are redrawn by hand to match page 0: the images button pressed and
                // the saved button unpressed.
                viewPager.setCurrentItem(0)

                statusActivity.imagesButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        statusActivity,
                        R.drawable.ic_button_images_pr
                    )
                )
                statusActivity.downloadButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        statusActivity,
                        R.drawable.ic_button_saved_un
                    )
                )
            }
        }
    }
}
