/*
 * Handles three click actions chosen by index: sharing the app's store link from the home drawer,
 * going back from the profile share screen, and opening the file at the Twitter fragment's
 * filePath. The last branch picks a video player or an image preview from the file name. It may
 * then show an interstitial once the shared click counter reaches ApplicationDownloader's ad
 * count, and it resets the counter only when an ad object exists.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import java.io.File;

import teldeto.statusdownloader.videoimagesaver.AppOpenManager;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityImagePreview;
import teldeto.statusdownloader.videoimagesaver.activity.VideoPlayActivity;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;
import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.DpShareActivity;
import app.databinding.MainBindingBase;
import app.twitter.TwitterDownloadFragment;
import app.common.AppCounters;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {

    public final int action;

    /**
     * Holds an ActivityHome, DpShareActivity or TwitterDownloadFragment according to action; any
     * action other than 0 and 1 uses the fragment branch.
     */
    public final Object target;

    public ShareClickListener(int actionIndex, Object owner) {
        action = actionIndex;
        target = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ActivityHome activityHome = (ActivityHome) target;
                InterstitialAd adLoader = ActivityHome.interstitialAd;
                Intrinsics.checkNotNullParameter(activityHome, "this$0");
                MainBindingBase mainBindingBase = activityHome.binding;
                DrawerLayout drawerLayout;
                // The drawer is closed only when the binding and its drawer exist; the share sheet
                // opens either way.
                if (mainBindingBase != null && (drawerLayout = mainBindingBase.drawerLayout) != null) {
                    drawerLayout.closeDrawers();
                }
                StringBuilder storeLink = new StringBuilder("https://play.google.com/store/apps/details?id=");
                storeLink.append(activityHome.getPackageName());
                String shareLink = storeLink.toString();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.SUBJECT", activityHome.getString(R.string.app_name));
                // The link is appended directly after share_app_message, so any spacing between
                // them must come from that string.
                intent.putExtra("android.intent.extra.TEXT", activityHome.getString(R.string.share_app_message) + shareLink);
                intent.setType("text/plain");
                activityHome.startActivity(Intent.createChooser(intent, "Share"));
            }
            break;
            case 1: {
                DpShareActivity dpShareActivity = (DpShareActivity) target;
                Intrinsics.checkNotNullParameter(dpShareActivity, "this$0");
                dpShareActivity.onBackPressed();
            }
            break;
            default: {
                TwitterDownloadFragment twitterDownloadFragment = (TwitterDownloadFragment) target;
                AppCounters.clickCount++;
                // An empty filePath makes the tap do nothing beyond being counted; a path whose
                // file no longer exists shows the "File Deleted." toast.
                if (!twitterDownloadFragment.filePath.equals("")) {
                    if (new File(twitterDownloadFragment.filePath).exists()) {
                        String key = "path";
                        Intent intent;
                        String value;
                        // A path containing ".mp4" anywhere goes to VideoPlayActivity with extra
                        // "path"; any other path goes to ActivityImagePreview with "path" plus
                        // "check" set to "wp". key and value start with the video case and are
                        // switched for images, so one putExtra serves both.
                        if (twitterDownloadFragment.filePath.contains(".mp4")) {
                            intent = new Intent(twitterDownloadFragment.context, VideoPlayActivity.class);
                            value = twitterDownloadFragment.filePath;
                        } else {
                            intent = new Intent(twitterDownloadFragment.context, ActivityImagePreview.class);
                            intent.putExtra("path", twitterDownloadFragment.filePath);
                            key = "check";
                            value = "wp";
                        }
                        intent.putExtra(key, value);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        twitterDownloadFragment.startActivity(intent);
                        // With an ad count of 3, the third counted tap shows the ad and resets
                        // clickCount to 0; if no ad is loaded, or show throws, the counter keeps
                        // its value and the next qualifying tap tries again.
                        if (!ApplicationDownloader.isPremium() && AppCounters.clickCount >= ApplicationDownloader.getAdCount()) {
                            try {
                                InterstitialAd adLoader = ActivityHome.interstitialAd;
                                if (adLoader != null) {
                                    adLoader.show(twitterDownloadFragment.requireActivity());
                                    // The shared AppOpenManager.isShowingAd flag is set only after
                                    // show returns.
                                    AppOpenManager.isShowingAd = true;
                                    AppCounters.clickCount = 0;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        Toast.makeText(twitterDownloadFragment.context, "File Deleted.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            break;
        }
    }
}
