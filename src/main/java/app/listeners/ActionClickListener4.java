/*
 * Routes a view click by the action code given at construction and casts the shared target to the
 * type that code expects. Code 0 dismisses a dialog. Code 1 opens the stories screen from
 * ActivityMain and then shows its interstitial ad. Code 2 tries to open an external app from
 * InstaVideoDownloadActivity. Any other code finishes a TagDetailsActivity. A target of the wrong
 * type throws ClassCastException at the cast, and a null target is rejected by the Kotlin null
 * check right after it.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.common.AppCounters;
import kotlin.jvm.internal.Intrinsics;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.activity.InstaStoriesActivity;
import teldeto.statusdownloader.videoimagesaver.activity.InstaVideoDownloadActivity;
import teldeto.statusdownloader.videoimagesaver.hashtag.TagDetailsActivity;

public final class ActionClickListener4 implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Dialog dialog = (Dialog) this.target;
                InterstitialAd adLoader = ActivityHome.interstitialAd;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Dismissing a dialog whose window is already gone can throw, so errors are only
                // printed and the click ends either way.
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                ActivityMain main = (ActivityMain) this.target;
                Intrinsics.checkNotNullParameter(main, "this$0");
                // The shared counter goes up once per click, before the new screen starts.
                AppCounters.clickCount += 1;
                main.startActivity(new Intent(main, InstaStoriesActivity.class));
                // The ad is requested only after the stories screen has been launched.
                main.showInterstitialAd();
                return;
            case 2:
                InstaVideoDownloadActivity insta = (InstaVideoDownloadActivity) this.target;
                Intrinsics.checkNotNullParameter(insta, "this$0");
                // From API 30 on (above Q), a VIEW intent with an android-app URI is tried; below
                // that, the package manager's launch intent is used. A failure on either path
                // falls through to the "App not found" toast: an exception above Q, or a null
                // launch intent below.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("android-app://com.instagram.android"));
                        insta.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Intent launchIntentForPackage = insta.getPackageManager().getLaunchIntentForPackage("com.instagram.android");
                    if (launchIntentForPackage != null) {
                        insta.startActivity(launchIntentForPackage);
                        return;
                    }
                }
                Toast.makeText(insta, "App not found", Toast.LENGTH_SHORT).show();
                return;
            // Every action other than 0, 1 and 2 lands here, so a new code needs its own case
            // before this one or its target will be cast to TagDetailsActivity.
            default:
                TagDetailsActivity tagDetails = (TagDetailsActivity) this.target;
                Intrinsics.checkNotNullParameter(tagDetails, "this$0");
                AppCounters.clickCount += 1;
                tagDetails.finish();
                return;
        }
    }

    public ActionClickListener4(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
