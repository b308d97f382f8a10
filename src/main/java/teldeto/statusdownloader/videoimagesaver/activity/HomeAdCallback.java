package teldeto.statusdownloader.videoimagesaver.activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import teldeto.statusdownloader.videoimagesaver.AppOpenManager;

/**
 * Show callback of ActivityHome's interstitial. Once the ad closes or fails to show, it is
 * dropped, the ad-showing flag is cleared so app-open ads may show again, and the next one is
 * loaded while the load cap allows.
 */
public final class HomeAdCallback extends FullScreenContentCallback {
    public final ActivityHome activity;

    public HomeAdCallback(ActivityHome activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        next();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        next();
    }

    private void next() {
        ActivityHome.interstitialAd = null;
        AppOpenManager.isShowingAd = false;
        if (ActivitySplash.maxInterstitialLoads > ActivityHome.interstitialLoadCount) {
            activity.loadInterstitialAd();
        }
    }
}
