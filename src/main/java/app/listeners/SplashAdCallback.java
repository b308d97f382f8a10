/*
 * Receives the load result of the splash screen's app-open ad. A loaded ad is shown over the
 * splash activity and the shared appOpenManager.isShowingAd flag is set. A SplashLoadCallback then
 * takes over navigation once the ad closes or fails to show.
 */
package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import teldeto.statusdownloader.videoimagesaver.activity.ActivitySplash;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;

/**
 * With no ad object, onAdFailedToLoad clears isShowingAd and navigates at once, so the splash never waits.
 */
public final class SplashAdCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final ActivitySplash activity;

    public SplashAdCallback(ActivitySplash activitySplash) {
        this.activity = activitySplash;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        ActivitySplash activitySplash = this.activity;
        // getClass() here only fails fast with NullPointerException if activity is null.
        activitySplash.getClass();
        ApplicationDownloader.appOpenManager.isShowingAd = Boolean.FALSE;
        this.activity.navigateToNextScreen();
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        AppOpenAd appOpenAd = (AppOpenAd) loadedAd;
        ActivitySplash activitySplash = this.activity;
        activitySplash.getClass();
        appOpenAd.show(activitySplash);
        // isShowingAd is set to TRUE after show() is called; SplashLoadCallback resets it.
        ApplicationDownloader.appOpenManager.isShowingAd = Boolean.TRUE;
        appOpenAd.setFullScreenContentCallback(new SplashLoadCallback(this.activity));
    }
}
