package teldeto.statusdownloader.videoimagesaver.activity;

import teldeto.statusdownloader.videoimagesaver.AppOpenManager;

/**
 * Show callback of ActivityHome's interstitial. Once the ad closes or fails to show, it is
 * dropped, the ad-showing flag is cleared so app-open ads may show again, and the next one is
 * loaded while the load cap allows.
 */
public final class HomeAdCallback extends c2.h_2 {
    public final ActivityHome activity;

    public HomeAdCallback(ActivityHome activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        next();
    }

    @Override
    public final void b(n5.a_2 error) {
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
