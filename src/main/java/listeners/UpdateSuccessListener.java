package listeners;

import android.content.IntentSender;

import com.google.android.gms.ads.interstitial.InterstitialAd;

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
        v8.a_2 appUpdateInfo = (v8.a_2) p0;
        // The update flow starts only when both conditions hold. The second check runs only when
        // the first fails.
        if (appUpdateInfo.a == 2 && appUpdateInfo.a(v8.c_2.c(1)) != null) {
            ActivityHome activityHome = this.home;
            InterstitialAd adLoader = ActivityHome.interstitialAd;
            try {
                v8.b_2 updateManager = activityHome.appUpdateManager;
                ld.f_2.c(updateManager);
                // SendIntentException is printed, not rethrown, so the callback still returns
                // normally.
                updateManager.a(appUpdateInfo, 1, activityHome, activityHome.updateRequestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (appUpdateInfo.b == 11) {
            ActivityHome activityHome2 = this.home;
            InterstitialAd adLoader2 = ActivityHome.interstitialAd;
            activityHome2.showUpdateSnackbar();
        }
        return ad.g_2.a;
    }
}
