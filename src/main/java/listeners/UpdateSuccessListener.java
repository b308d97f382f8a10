package listeners;

import android.content.IntentSender;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;

/**
 * Handles the result object from the update check.
 */
public final class UpdateSuccessListener extends ld.g_2 implements kd.l_2 {
    public final ActivityHome home;

    public UpdateSuccessListener(ActivityHome activityHome) {
        super(1);
        this.home = activityHome;
    }

    @Override
    public final Object invoke(Object p0) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) p0;
        // The update flow starts only when both conditions hold. The second check runs only when
        // the first fails.
        if (appUpdateInfo.updateAvailability == 2 && appUpdateInfo.a(AppUpdateOptions.defaultOptions(1)) != null) {
            ActivityHome activityHome = this.home;
            InterstitialAd adLoader = ActivityHome.interstitialAd;
            try {
                AppUpdateManager updateManager = activityHome.appUpdateManager;
                ld.f_2.c(updateManager);
                // SendIntentException is printed, not rethrown, so the callback still returns
                // normally.
                updateManager.startUpdateFlowForResult(appUpdateInfo, 1, activityHome, activityHome.updateRequestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (appUpdateInfo.installStatus == 11) {
            ActivityHome activityHome2 = this.home;
            InterstitialAd adLoader2 = ActivityHome.interstitialAd;
            activityHome2.showUpdateSnackbar();
        }
        return ad.g_2.a;
    }
}
