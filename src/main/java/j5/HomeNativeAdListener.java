/*
 * Keeps at most one native ad on the home screen: each new ad replaces the previous one in
 * nativeAd and is drawn into flNative when the binding exists. show registers the layout's asset
 * views, fills in their text, binds the ad and replaces whatever the container held.
 */
package j5;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;

/**
 * Native ad loaded for ActivityHome: keeps it in nativeAd (releasing the one before) and shows it in
 * the flNative container.
 */
public final class HomeNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    private final ActivityHome activity;

    public HomeNativeAdListener(ActivityHome activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        // The old ad is destroyed before its reference is overwritten so that its resources are
        // released.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = ad;
        if (activity.binding != null) {
            show(activity, activity.binding.flNative, ad);
        }
    }

    /** Fills the native_admob_medium_small layout from the ad and puts it alone in the container. */
    public static void show(Activity activity, FrameLayout container, NativeAd ad) {
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_admob_medium_small, null);
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView action = adView.findViewById(R.id.ad_call_to_action);
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(action);
        headline.setText(ad.getHeadline());
        body.setText(ad.getBody());
        // With no call to action the button is hidden but keeps its space, so the layout does not
        // shift.
        action.setVisibility(ad.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);
        action.setText(ad.getCallToAction());
        // The ad is bound only after every asset view is registered, so the SDK attaches to all of
        // them.
        adView.setNativeAd(ad);
        container.removeAllViews();
        container.addView(adView);
    }
}
