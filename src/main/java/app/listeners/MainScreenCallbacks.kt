/*
 * Bundles three unrelated callbacks on one object, and each casts the owner to a different
 * activity. A native ad load fills ActivityMain's ad container, and a swipe-to-refresh reruns the
 * tag filter in TagSubCategoryActivity. A Volley error makes ActivityDpImageShow request the
 * profile picture by name. Only the callback that matches the owner's actual type can run without
 * a ClassCastException.
 */
package app.listeners

import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Response
import teldeto.statusdownloader.videoimagesaver.R
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpImageShow
import teldeto.statusdownloader.videoimagesaver.hashtag.TagSubCategoryActivity

class MainScreenCallbacks(val activityOwner: AppCompatActivity) : NativeAd.OnNativeAdLoadedListener, Response.ErrorListener,
    SwipeRefreshLayout.OnRefreshListener {

    // Shows a freshly loaded native ad, releasing the previous one
    override fun onNativeAdLoaded(nativeAd: NativeAd?) {
        val activity = activityOwner as ActivityMain

        // On the first load nativeAd is null and nothing is released.
        activity.nativeAd?.destroy()
        // The new ad is kept on the activity so the next load can destroy it.
        activity.nativeAd = nativeAd
        // The layout is inflated without a parent and attached to the container only at the end,
        // after every field is bound.
        val inflate = activity.layoutInflater.inflate(R.layout.native_admob_medium_small, null)
        val nativeAdView = inflate as NativeAdView
        // The asset views are registered with the NativeAdView before setNativeAd so the SDK can
        // track clicks and impressions on them.
        nativeAdView.setMediaView(inflate.findViewById<View>(R.id.ad_media) as MediaView)
        val textView = nativeAdView.findViewById<TextView>(R.id.ad_headline)
        nativeAdView.setHeadlineView(textView)
        val bodyView = nativeAdView.findViewById<TextView>(R.id.ad_body)
        nativeAdView.setBodyView(bodyView)
        val button = nativeAdView.findViewById<TextView>(R.id.ad_call_to_action)
        nativeAdView.setCallToActionView(button)
        textView.text = nativeAd!!.headline
        // When the ad has no call to action, the button is hidden with INVISIBLE, which keeps its
        // layout space.
        if (nativeAd.callToAction == null) {
            button.visibility = View.INVISIBLE
        } else {
            button.visibility = View.VISIBLE
            button.text = nativeAd.callToAction
        }
        bodyView.text = nativeAd.body
        nativeAdView.setNativeAd(nativeAd)

        // The container is cleared first so it holds a single ad view across reloads.
        activity.binding?.homeContent?.nativeAdContainer?.removeAllViews()
        activity.binding?.homeContent?.nativeAdContainer?.addView(nativeAdView)
    }


    override fun onRefresh() {

        val activity = activityOwner as TagSubCategoryActivity
        activity.filterTagsByCategory()
    }

    override fun onErrorResponse(error: com.android.volley.VolleyError?) {
        val activity = activityOwner as ActivityDpImageShow
        // Answers a failed request by calling the screen's name-based profile lookup.
        activity.requestProfilePicByName()

    }
}
