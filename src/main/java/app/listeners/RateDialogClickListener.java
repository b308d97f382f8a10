/*
 * Handles the rate-dialog button for ActivityMain. After dismissing the dialog, a counter of 3 or
 * less opens FeedBackActivity. A higher counter saves check_rate as true and opens the store web
 * page.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.activity.FeedBackActivity;

public final class RateDialogClickListener implements View.OnClickListener {
    public final ActivityMain activity;
    public final Dialog dialog;

    public RateDialogClickListener(Dialog dialog, ActivityMain activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        ActivityMain activityMain = this.activity;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(activityMain, "this$0");
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent;
        // Example: counter 3 leads to feedback, and counter 4 leads to the store.
        if (activityMain.counter <= 3) {
            intent = new Intent(activityMain, FeedBackActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        } else {
            SharedPreferences.Editor editor = activityMain.prefsEditor;
            Intrinsics.checkNotNull(editor);
            editor.putBoolean("check_rate", true);
            SharedPreferences.Editor editor2 = activityMain.prefsEditor;
            Intrinsics.checkNotNull(editor2);
            editor2.apply();
            // Unlike the ActivityHome version, this builds a single web intent with no store-app
            // attempt. The package id is written into the address rather than read from
            // getPackageName.
            intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/apps/details?id=teldeto.statusdownloader.videoimagesaver"));
        }
        activityMain.startActivity(intent);
    }
}
