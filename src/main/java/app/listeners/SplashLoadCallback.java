/*
 * Full-screen callback for the splash app-open ad. Whether the ad fails to show or is dismissed,
 * the shared isShowingAd flag is cleared and the splash moves on to its next screen.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import teldeto.statusdownloader.videoimagesaver.activity.ActivitySplash;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;

public final class SplashLoadCallback extends FullScreenContentCallback {

    public final ActivitySplash activity;

    public SplashLoadCallback(ActivitySplash activitySplash) {
        this.activity = activitySplash;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.activity.getClass();
        ApplicationDownloader.appOpenManager.isShowingAd = Boolean.FALSE;
        this.activity.navigateToNextScreen();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        ApplicationDownloader.appOpenManager.isShowingAd = Boolean.FALSE;
        // Both branches make the same call, so isAppLive does not change the result.
        if (ActivitySplash.isAppLive) {
            this.activity.navigateToNextScreen();
        } else {
            this.activity.navigateToNextScreen();
        }
    }
}
