package app.listeners;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;

public final class HomeEventListener implements z8.a_2 {

    private final ActivityHome activity;

    public HomeEventListener(ActivityHome activity) {
        this.activity = activity;
    }

    @Override
    public final void a(x8.b_2 installState) {
        ActivityHome home = activity;
        InterstitialAd interstitialAd = ActivityHome.interstitialAd;
        ld.f_2.f(home, "this$0");

        // Status 11 shows the update snackbar, status 4 hands the activity's stored listener to
        // the update manager, and other statuses are ignored.
        if (installState.c() == 11) {
            home.showUpdateSnackbar();
        } else if (installState.c() == 4) {
            v8.b_2 appUpdateManager = home.appUpdateManager;
            if (appUpdateManager != null) {
                HomeEventListener listener = home.installStateListener;
                // The stored listener must be set once status 4 arrives; a null manager skips the
                // call.
                ld.f_2.c(listener);
                appUpdateManager.c(listener);
            }
        }
    }
}
