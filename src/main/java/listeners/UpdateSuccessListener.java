package listeners;

import android.content.IntentSender;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Handles the result object from the update check.
 */
public final class UpdateSuccessListener extends Lambda implements Function1 {
    public final ActivityHome home;

    public UpdateSuccessListener(ActivityHome activityHome) {
        super(1);
        this.home = activityHome;
    }

    @Override
    public final Object invoke(Object result) {
        v8.a_2 appUpdateInfo = (v8.a_2) result;
        // The update flow starts only when both conditions hold. The second check runs only when
        // the first fails.
        if (appUpdateInfo.a == 2 && appUpdateInfo.a(v8.c_2.c(1)) != null) {
            x5.a_2 adLoader = ActivityHome.interstitialAd;
            try {
                v8.b_2 updateManager = home.appUpdateManager;
                Intrinsics.checkNotNull(updateManager);
                // SendIntentException is printed, not rethrown, so the callback still returns
                // normally.
                updateManager.a(appUpdateInfo, 1, home, home.updateRequestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (appUpdateInfo.b == 11) {
            x5.a_2 adLoader2 = ActivityHome.interstitialAd;
            home.showUpdateSnackbar();
        }
        return Unit.INSTANCE;
    }
}
