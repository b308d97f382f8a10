package app.listeners

import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import b6.b_2
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import g.h_2
import h3.q_2
import teldeto.statusdownloader.videoimagesaver.R
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpImageShow
import teldeto.statusdownloader.videoimagesaver.hashtag.TagSubCategoryActivity
import x6.cx

/**
 * Each override casts activityOwner to a different activity, so each callback must come only from
 * its matching screen.
 */
class MainScreenCallbacks(val activityOwner: h_2) : b_2.c_2, q_2.a_2,
    SwipeRefreshLayout.OnRefreshListener {

    // Shows a freshly loaded native ad, releasing the previous one
    override fun b(nativeAd: cx?) {
        val activity = activityOwner as ActivityMain

        // On the first load adManager is null and nothing is released.
        activity.adManager?.a()
        activity.adManager = nativeAd
        val inflate = activity.layoutInflater.inflate(R.layout.native_admob_medium_small, null)
        val nativeAdView = inflate as NativeAdView
        nativeAdView.setMediaView(inflate.findViewById<View>(R.id.ad_media) as MediaView)
        val textView = nativeAdView.findViewById<TextView>(R.id.ad_headline)
        nativeAdView.setHeadlineView(textView)
        val bodyView = nativeAdView.findViewById<TextView>(R.id.ad_body)
        nativeAdView.setBodyView(bodyView)
        val button = nativeAdView.findViewById<TextView>(R.id.ad_call_to_action)
        nativeAdView.setCallToActionView(button)
        // A null ad throws here, before any view is added.
        textView.text = nativeAd!!.c()
        if (nativeAd.f() == null) {
            // 4 is View.INVISIBLE, which keeps the button's space; 0 is View.VISIBLE.
            button.visibility = View.INVISIBLE
        } else {
            button.visibility = View.VISIBLE
            button.text = nativeAd.f()
        }
        bodyView.text = nativeAd.b()
        // The ad is attached only after every asset view is registered and filled.
        nativeAdView.setNativeAd(nativeAd)

        // Clearing first keeps exactly one ad in the container.
        activity.binding?.homeContent?.nativeAdContainer?.removeAllViews()
        activity.binding?.homeContent?.nativeAdContainer?.addView(nativeAdView)
    }


    override fun onRefresh() {

        val activity = activityOwner as TagSubCategoryActivity
        activity.filterTagsByCategory()
    }

    override fun onErrorResponse(error: com.android.volley.VolleyError?) {
        val activity = activityOwner as ActivityDpImageShow
        activity.server_4()

    }
}
