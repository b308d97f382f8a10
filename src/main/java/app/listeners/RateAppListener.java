/*
 * Opens the store details page of a given package through an ACTION_VIEW intent on its https link.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.jvm.internal.Intrinsics;

public final class RateAppListener implements View.OnClickListener {

    public final ActivityHome activity;

    /**
     * Appended after "id=" exactly as given, so it must be a bare package name with no extra query
     * text.
     */
    public final String packageName;

    public RateAppListener(ActivityHome activityHome, String newPackage) {
        this.activity = activityHome;
        this.packageName = newPackage;
    }

    @Override
    public final void onClick(View view) {
        ActivityHome activityHome = this.activity;
        String newPackage = this.packageName;
        InterstitialAd adLoader = ActivityHome.interstitialAd;
        Intrinsics.checkNotNullParameter(activityHome, "this$0");
        // Both checks throw on null before any intent is built; the view intent goes to whichever
        // installed app handles that https link.
        Intrinsics.checkNotNullParameter(newPackage, "$newPackage");
        activityHome.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/apps/details?id=" + newPackage)));
    }
}
