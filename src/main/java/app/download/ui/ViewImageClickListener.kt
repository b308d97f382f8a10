/*
 * Handles a tap on a status row. It opens ActivityWPImageViewed for the tapped item, then for
 * non-premium users may show an interstitial ad. A shared click counter decides when the ad
 * appears, and it resets only after an ad is shown.
 */
package app.download.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import app.common.AppCounters
import teldeto.statusdownloader.videoimagesaver.AppOpenManager
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome
import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader
import teldeto.statusdownloader.videoimagesaver.model.StatusModel

class ViewImageClickListener(private val position: Int, private val adapter: StatusListAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppCounters.clickCount++
        val model: StatusModel = StatusListAdapter.statusModels[position]
        val intent = Intent(adapter.context, ActivityWPImageViewed::class.java)
        intent.putExtra("video", model.full_path)
        intent.putExtra("type", model.type)
        intent.putExtra("atype", "1")
        intent.putExtra("pos", position)
        intent.putExtra("del", "abc")
        intent.putExtra("SAVED", false)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        adapter.context.startActivity(intent)


        // Example: with an ad count of 3, the third counted click reaches the threshold and tries
        // to show the ad.
        if (!ApplicationDownloader.isPremium() && AppCounters.clickCount >= ApplicationDownloader.getAdCount()){
            try {
                // The counter resets only when an ad object exists. With none loaded, every later
                // click reaches this check again.
                ActivityHome.interstitialAd?.let { ad -> ad.show(adapter.context as Activity)
                    AppCounters.clickCount = 0 }
                AppOpenManager.isShowingAd = true
            }catch (ignored: Exception){}

        }
    }
}
