/*
 * Serves several screens' click handlers from one class, choosing the behaviour by the action code
 * and casting the shared target to the matching screen or dialog type. Codes 0 and 1 close the
 * navigation drawer when its binding exists, then open an external link or a share sheet. Code 2
 * starts the login screen for a result, codes 3 and 4 run the screen's back handling, and code 5
 * dismisses a dialog. Any other code resets a TwitterActivity to its first tab. A target of the
 * wrong type throws ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.common.AppCounters;
import app.databinding.MainBindingBase;
import app.databinding.MainDrawerBinding;
import app.facebook.FacebookDownloadFragment;
import kotlin.jvm.internal.Intrinsics;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.activity.InstaStoriesActivity;
import teldeto.statusdownloader.videoimagesaver.activity.WhatsAppStatusActivity;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityLoginAuth;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityLowQuality;
import teldeto.statusdownloader.videoimagesaver.twitter.activity.TwitterActivity;
import androidx.core.content.ContextCompat;

public final class MultiClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ActivityHome home = (ActivityHome) this.target;
                InterstitialAd adLoader = ActivityHome.interstitialAd;
                Intrinsics.checkNotNullParameter(home, "this$0");
                MainBindingBase mainBindingBase = home.binding;
                // The drawer is closed only when the binding and its drawer are both present;
                // otherwise the click goes straight to opening the link.
                if (mainBindingBase != null) {
                    DrawerLayout drawerLayout = mainBindingBase.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawers();
                    }
                }
                // A failure to open the link, such as no app that handles it, is printed and the
                // click ends.
                try {
                    home.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/home")));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                ActivityMain main = (ActivityMain) this.target;
                Intrinsics.checkNotNullParameter(main, "this$0");
                MainDrawerBinding mainDrawerBinding = main.binding;
                if (mainDrawerBinding != null) {
                    DrawerLayout drawerLayout = mainDrawerBinding.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawers();
                    }
                }
                // The shared text is the share message followed directly by a store link built
                // from this app's package name; the code adds no separator between them.
                StringBuilder builder = new StringBuilder("https://play.google.com/store/apps/details?id=");
                builder.append(main.getPackageName());
                String appLink = builder.toString();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.SUBJECT", main.getString(R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", main.getString(R.string.share_app_message) + appLink);
                intent.setType("text/plain");
                // The chooser lets the user pick any app that accepts plain text.
                main.startActivity(Intent.createChooser(intent, "Share"));
                return;
            case 2:
                InstaStoriesActivity stories = (InstaStoriesActivity) this.target;
                Intrinsics.checkNotNullParameter(stories, "this$0");
                AppCounters.clickCount += 1;
                // Request code 100 tags the result that comes back to this activity from
                // ActivityLoginAuth.
                stories.startActivityForResult(new Intent(stories, ActivityLoginAuth.class), 100);
                return;
            case 3:
                WhatsAppStatusActivity whatsApp = (WhatsAppStatusActivity) this.target;
                Intrinsics.checkNotNullParameter(whatsApp, "this$0");
                AppCounters.clickCount += 1;
                whatsApp.onBackPressed();
                return;
            case 4:
                ActivityLowQuality lowQuality = (ActivityLowQuality) this.target;
                ActivityLowQuality instance = ActivityLowQuality.activityInstance;
                // This branch makes no null check on the target, so a null target throws
                // NullPointerException here.
                lowQuality.onBackPressed();
                return;
            case 5:
                Dialog dialog = (Dialog) this.target;
                // A dialog that is not showing is left alone, and the click then does nothing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                TwitterActivity twitter = (TwitterActivity) this.target;
                Intrinsics.checkNotNullParameter(twitter, "this$0");
                // Moves the pager to page 0 and restyles both tabs with white text and their
                // default backgrounds: fb_back for getFacebookTab and insta_default for
                // getInstaTab.
                twitter.getViewPager().setCurrentItem(0);
                twitter.getFacebookTab().setTextColor(Color.parseColor("#ffffff"));
                View facebookTab = twitter.getFacebookTab();
                facebookTab.setBackground(ContextCompat.getDrawable(twitter, R.drawable.fb_back));
                twitter.getInstaTab().setTextColor(Color.parseColor("#ffffff"));
                twitter.getInstaTab().setBackground(ContextCompat.getDrawable(twitter, R.drawable.insta_default));
                return;
        }
    }

    public MultiClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
