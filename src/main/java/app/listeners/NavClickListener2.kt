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
                var i = activity as ActivityHome;
                i.binding?.drawerLayout?.closeDrawers()
                // A missing "check_rate" key counts as false, so the dialog shows until the flag
                // is stored as true.
                if (!i.prefs.getBoolean("check_rate", false)) {
                    i.showRatingDialog()
                } else {
                    Toast.makeText(i, "The rate is already given", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            1 -> {
                var i = activity as ActivityMain;
                // The click counter rises before the feedback screen opens.
                AppCounters.clickCount++
                i.binding?.drawerLayout?.closeDrawers()
                i.startActivity(Intent(i, FeedBackActivity::class.java))

            }
            2 -> {
                // This counts before the cast, so a mismatched activity is still counted before
                // the exception.
                AppCounters.clickCount++
                var i = activity as FeedBackActivity;
                i.finish()

            }
            else -> {

                var i = activity as WhatsAppStatusActivity;
                val viewPager: ViewPager = i.findViewById(R.id.viewpager)
                // Switching to page 0 also marks the images button pressed and the saved button
                // unpressed, so the icons match the page.
                viewPager.setCurrentItem(0)

                i.imagesButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        i,
                        R.drawable.ic_button_images_pr
                    )
                )
                i.downloadButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        i,
                        R.drawable.ic_button_saved_un
                    )
                )
            }
        }
    }
}
