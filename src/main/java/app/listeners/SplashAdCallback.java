package app.listeners;

import teldeto.statusdownloader.videoimagesaver.activity.ActivitySplash;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;

/**
 * With no ad object, t clears isShowingAd and navigates at once, so the splash never waits.
 */
public final class SplashAdCallback extends p5.a_2.a_3 {

    public final ActivitySplash activity;

    public SplashAdCallback(ActivitySplash activitySplash) {
        this.activity = activitySplash;
    }

    @Override
    public final void t(n5.j_2 loadAdError) {
        ActivitySplash activitySplash = this.activity;
        activitySplash.getClass();
        ApplicationDownloader.appOpenManager.isShowingAd = Boolean.FALSE;
        this.activity.navigateToNextScreen();
    }

    @Override
    public final void v(Object loadedAd) {
        p5.a_2 appOpenAd = (p5.a_2) loadedAd;
        ActivitySplash activitySplash = this.activity;
        activitySplash.getClass();
        appOpenAd.d(activitySplash);
        // isShowingAd stays TRUE until the attached SplashLoadCallback resets it and navigates.
        ApplicationDownloader.appOpenManager.isShowingAd = Boolean.TRUE;
        appOpenAd.c(new SplashLoadCallback(this.activity));
    }
}
