/*
 * Handles the rate-dialog button on ActivityHome. It dismisses the dialog, then sends a counter of
 * 3 or less to the feedback screen. A higher counter first records check_rate in preferences, then
 * goes to the app's store page.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.jvm.internal.Intrinsics;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import teldeto.statusdownloader.videoimagesaver.activity.FeedBackActivity;

public final class HomeRateDialogListener implements View.OnClickListener {
    public final ActivityHome activity;
    public final Dialog dialog;

    public HomeRateDialogListener(Dialog dialog, ActivityHome activityHome) {
        this.dialog = dialog;
        this.activity = activityHome;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        Dialog dialog = this.dialog;
        ActivityHome home = this.activity;
        InterstitialAd adLoader = ActivityHome.interstitialAd;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(home, "this$0");
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For example, counter 3 opens FeedBackActivity and counter 4 opens the store.
        // REORDER_TO_FRONT brings an existing feedback screen forward instead of stacking a new
        // one.
        if (home.counter <= 3) {
            intent = new Intent(home, FeedBackActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        } else {
            SharedPreferences.Editor editor = home.prefsEditor;
            // prefsEditor must already be set on the activity; a null editor throws at this check
            // before the store is opened.
            Intrinsics.checkNotNull(editor);
            editor.putBoolean("check_rate", true);
            SharedPreferences.Editor editor2 = home.prefsEditor;
            Intrinsics.checkNotNull(editor2);
            editor2.apply();
            try {
                // The store-app URI is tried first. With no handler for it,
                // ActivityNotFoundException switches to the web address, which the shared
                // startActivity below opens.
                home.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + home.getPackageName())));
                return;
            } catch (ActivityNotFoundException e) {
                StringBuilder storeLink = new StringBuilder("http://play.google.com/store/apps/details?id=");
                storeLink.append(home.getPackageName());
                intent = new Intent("android.intent.action.VIEW", Uri.parse(storeLink.toString()));
            }
        }
        home.startActivity(intent);
    }
}
