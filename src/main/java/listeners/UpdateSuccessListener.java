/*
 * Receives ActivityHome's update info as the result of its update-info task, passed in by
 * FunctionSuccessListener. When the availability code is 2 and the info accepts the given options,
 * it starts the update flow from ActivityHome; otherwise, at install status 11, it shows
 * ActivityHome's update snackbar.
 */
package listeners;

import android.content.IntentSender;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class UpdateSuccessListener extends Lambda implements Function1 {
    public final ActivityHome home;

    public UpdateSuccessListener(ActivityHome activityHome) {
        // Arity one matches the single result that FunctionSuccessListener passes to invoke.
        super(1);
        this.home = activityHome;
    }

    @Override
    public final Object invoke(Object result) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
        if (appUpdateInfo.updateAvailability == 2 && appUpdateInfo.a(AppUpdateOptions.defaultOptions(1)) != null) {
            InterstitialAd adLoader = ActivityHome.interstitialAd;
            try {
                AppUpdateManager updateManager = home.appUpdateManager;
                // Throws here if ActivityHome holds no update manager.
                Intrinsics.checkNotNull(updateManager);
                // ActivityHome's updateRequestCode tags the result this flow returns.
                updateManager.startUpdateFlowForResult(appUpdateInfo, 1, home, home.updateRequestCode);
            } catch (IntentSender.SendIntentException e) {
                // A failed launch is only printed and the invoke still returns normally.
                e.printStackTrace();
            }
        } else if (appUpdateInfo.installStatus == 11) {
            InterstitialAd adLoader2 = ActivityHome.interstitialAd;
            home.showUpdateSnackbar();
        }
        return Unit.INSTANCE;
    }
}
