/*
 * Routes clicks for several screens by an action code, casting target to the type each branch
 * needs. The branches close the image preview, open the video download screen and show an
 * interstitial ad, share the status on the current pager page, or close a fragment's login sheet
 * and open a web page. The first two branches also increment the shared AppCounters.clickCount.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import app.facebook.InstaVideoFragment;
import app.common.AppCounters;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityImagePreview;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;
import teldeto.statusdownloader.videoimagesaver.activity.InstaVideoDownloadActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MediaClickListener implements View.OnClickListener {
    
    public final int action;
    public final Object target;

    public MediaClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                ActivityImagePreview activityImagePreview = (ActivityImagePreview) target;
                Intrinsics.checkNotNullParameter(activityImagePreview, "this$0");
                // The count rises before going back, so it is recorded even if back handling ends
                // the activity.
                AppCounters.clickCount++;
                activityImagePreview.onBackPressed();
                return;
            case 1:
                ActivityMain activityMain = (ActivityMain) target;
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                AppCounters.clickCount++;
                Intent intent = new Intent(activityMain, InstaVideoDownloadActivity.class);
                // REORDER_TO_FRONT brings an existing instance of that activity to the top instead
                // of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activityMain.startActivity(intent);
                // showInterstitialAd runs right after startActivity is called, not after the new
                // screen appears.
                activityMain.showInterstitialAd();
                return;
            case 2:
                ActivityWPImageViewed activityWPImageViewed = (ActivityWPImageViewed) target;
                Intrinsics.checkNotNullParameter(activityWPImageViewed, "this$0");
                try {
                    // An empty list shares nothing; an index or other error is logged and
                    // swallowed.
                    if (activityWPImageViewed.statusModels.size() != 0) {
                        // Example: a path ending "clip.mp4" gives extension "mp4" and MIME type
                        // "video/mp4"; an unknown or missing extension leaves mimeType null, which
                        // is passed to shareStatus as is.
                        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(activityWPImageViewed.statusModels.get(activityWPImageViewed.getViewPager().getCurrentItem()).getFull_path());
                        String mimeType = null;
                        if (fileExtensionFromUrl != null) {
                            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
                        }
                        String full_path = activityWPImageViewed.statusModels.get(activityWPImageViewed.getViewPager().getCurrentItem()).getFull_path();
                        Intrinsics.checkNotNullExpressionValue(full_path, "statusModels[pager.currentItem].full_path");
                        activityWPImageViewed.shareStatus(mimeType, full_path);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                InstaVideoFragment instaFragment = (InstaVideoFragment) target;

                instaFragment.loginSheet.dismiss();
                Intent siteIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://developer-site.example/home"));
                instaFragment.startActivity(siteIntent);
                return;
        }
    }
}
