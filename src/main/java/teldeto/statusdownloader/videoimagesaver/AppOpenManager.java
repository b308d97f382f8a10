/*
 * Shows an app-open ad each time the whole app comes to the foreground. The constructor registers
 * the manager for activity callbacks, which keep currentActivity pointed at the latest started or
 * resumed activity. It also registers it as a process lifecycle observer, whose ON_START event
 * calls onStart. onStart shows the loaded ad on currentActivity when none is showing, and
 * otherwise calls loadAd. loadAd requests an ad only when none is held and the user is not
 * premium, and stores the ad in appOpenAd when it arrives.
 */
package teldeto.statusdownloader.videoimagesaver;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import callbacks.AppOpenAdCallback;

import java.util.Date;
import java.util.Objects;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.LoadAdError;

import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Holds the loaded ad. While it is non-null, loadAd returns without making a request.
     */
    public AppOpenAd appOpenAd = null;
    public Boolean isLoadingAd = false;
    /**
     * Static, so the showing state is shared by all instances. onStart does not show another ad
     * while it is true.
     */
    public static boolean isShowingAd = false;
    public Activity currentActivity;
    public final ApplicationDownloader application;

    public AppOpenManager(ApplicationDownloader application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        try {
            if (this.appOpenAd != null) {
                return;
            }
            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public final void onAdFailedToLoad(LoadAdError error) {
                }

                @Override
                public final void onAdLoaded(Object loaded) {
                    AppOpenManager.this.appOpenAd = (AppOpenAd) loaded;
                    Date loadTime = new Date();
                    loadTime.getTime();
                }
            };
            AdRequest request;
            if (!ApplicationDownloader.isPremium()) {
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                request = new AdRequest(requestBuilder);
                // The ad unit id comes from the "Admob_open_Id" preference. When that preference
                // is not stored, the open_app_ad_id string resource is used.
                AppOpenAd.load(this.application, ApplicationDownloader.preferences.getString("Admob_open_Id", ApplicationDownloader.app.getString(R.string.open_app_ad_id)), request, loadCallback);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Objects.toString(this.currentActivity);
        if (!this.isLoadingAd) {
            if (!isShowingAd && this.appOpenAd != null) {
                AppOpenAdCallback callback = new AppOpenAdCallback(this);
                this.appOpenAd.setFullScreenContentCallback(callback);
                AppOpenAd ad = this.appOpenAd;
                // The ad is shown on whichever activity was last started or resumed.
                // currentActivity becomes null once that activity is destroyed.
                ad.show(this.currentActivity);
            } else {
                this.loadAd();
            }

        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Clears the reference so that a destroyed activity is neither kept in memory nor used to
        // show an ad.
        this.currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
