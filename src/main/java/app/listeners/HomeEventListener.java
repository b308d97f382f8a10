/*
 * Reacts to install states that AppUpdateManager reports for ActivityHome: status 11 asks the
 * activity to show its update snackbar, status 4 detaches the activity's stored listener from the
 * manager, and any other status is ignored.
 */
package app.listeners;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import kotlin.jvm.internal.Intrinsics;

public final class HomeEventListener implements InstallStateUpdatedListener {

    private final ActivityHome activity;

    public HomeEventListener(ActivityHome activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        ActivityHome home = activity;
        InterstitialAd interstitialAd = ActivityHome.interstitialAd;
        Intrinsics.checkNotNullParameter(home, "this$0");

        if (installState.installStatus() == 11) {
            home.showUpdateSnackbar();
        } else if (installState.installStatus() == 4) {
            AppUpdateManager appUpdateManager = home.appUpdateManager;
            if (appUpdateManager != null) {
                // The listener removed is the one held in home.installStateListener, not
                // necessarily this object, and a null field there throws.
                HomeEventListener listener = home.installStateListener;
                Intrinsics.checkNotNull(listener);
                appUpdateManager.unregisterListener(listener);
            }
        }
    }
}
