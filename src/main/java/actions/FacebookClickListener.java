/*
 * Opens the Facebook video downloader from ActivityMain on a tap. It counts the tap in the shared
 * counter that paces interstitial ads, then asks the activity to show one.
 */
package actions;

import android.content.Intent;
import android.view.View;

import app.common.AppCounters;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.activity.FbVideoDownloadActivity;

/**
 * Facebook launcher of ActivityMain (kind 2): counts the click, opens FbVideoDownloadActivity, then
 * lets the interstitial show when due.
 */
public final class FacebookClickListener implements View.OnClickListener {
    private final int kind;
    private final ActivityMain activity;

    public FacebookClickListener(int kind, ActivityMain activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppCounters.clickCount++;
        Intent intent = new Intent(activity, FbVideoDownloadActivity.class);
        // REORDER_TO_FRONT brings an existing FbVideoDownloadActivity forward instead of stacking
        // a second copy on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
        // The counter has already been raised by this tap when showInterstitialAd runs.
        activity.showInterstitialAd();
    }
}
