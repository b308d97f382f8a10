/*
 * Opens TagHomeActivity from ActivityMain and then asks the main screen to show its interstitial.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.hashtag.TagHomeActivity;
import app.common.AppCounters;
import kotlin.jvm.internal.Intrinsics;

public final class TagHomeClickListener implements View.OnClickListener {

    public final ActivityMain activity;

    public TagHomeClickListener(ActivityMain activityMain) {
        this.activity = activityMain;
    }

    @Override
    public final void onClick(View view) {
        ActivityMain activityMain = this.activity;
        Intrinsics.checkNotNullParameter(activityMain, "this$0");
        // The tap counts in the shared AppCounters.clickCount before the launch, as in the other
        // main-screen buttons.
        AppCounters.clickCount++;
        activityMain.startActivity(new Intent(activityMain, TagHomeActivity.class));
        activityMain.showInterstitialAd();
    }
}
