package teldeto.statusdownloader.videoimagesaver.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.common.AppCounters;
import teldeto.statusdownloader.videoimagesaver.AppOpenManager;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import teldeto.statusdownloader.videoimagesaver.activity.ActivitySplash;
import teldeto.statusdownloader.videoimagesaver.activity.HomeAdCallback;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;

/** The app-open ad when the app comes back to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    /** An app-open ad as an ad server with something to serve would hand it over. */
    static final class LoadedAd extends AppOpenAd {
        int shown;
        Activity shownOver;
        FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shown++;
            shownOver = activity;
        }
    }

    private ActivityController<ActivityHome> home;

    @After
    public void leave() {
        home.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppOpenManager.isShowingAd = false;
        ActivitySplash.showHomeScreenAd = false;
        AppCounters.clickCount = 0;
    }

    private void backgroundAndReturn() {
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAdShowsOnReturnUnlessAnInterstitialIsShowing() {
        // The manifest's startup provider, which Robolectric does not start by itself.
        Robolectric.setupContentProvider(InitializationProvider.class);
        AppOpenManager.isShowingAd = false;
        AppOpenManager manager = ApplicationDownloader.appOpenManager;
        LoadedAd ad = new LoadedAd();
        manager.appOpenAd = ad;
        home = Robolectric.buildActivity(ActivityHome.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ad.shown);
        assertSame(home.get(), ad.shownOver);
        // Closed: the ad is used up and a new one is asked for (none comes).
        ad.callback.onAdDismissedFullScreenContent();
        assertNull(manager.appOpenAd);
        backgroundAndReturn();
        assertEquals(1, ad.shown);

        manager.appOpenAd = ad;
        // An interstitial is due: home writes the flag the manager reads.
        ActivitySplash.showHomeScreenAd = true;
        home.get().binding.imgDownloader.performClick();
        backgroundAndReturn();
        assertEquals(1, ad.shown);
        // The interstitial closes.
        new HomeAdCallback(home.get()).onAdDismissedFullScreenContent();
        backgroundAndReturn();
        assertEquals(2, ad.shown);
    }
}
