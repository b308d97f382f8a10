package ads;

import com.google.android.gms.ads.nativead.NativeAd;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityWebBrowser;

/**
 * Native ad loaded for ActivityWebBrowser: keeps it in nativeAd (released in onDestroy) and shows it
 * in the flNative container.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    private final ActivityWebBrowser activity;

    public NativeAdLoadedListener(ActivityWebBrowser activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = ad;
        j5.HomeNativeAdListener.show(activity, activity.findViewById(R.id.flNative), ad);
    }
}
