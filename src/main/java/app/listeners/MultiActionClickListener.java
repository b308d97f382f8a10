/*
 * Routes clicks from several screens by an action code fixed at construction, casting target to
 * the type that code belongs to. Code 0 closes the main drawer and offers a text share of the
 * app's store link, code 1 goes back from the stories screen, code 2 tries to open the
 * com.whatsapp app, and code 3 dismisses a dialog. Any other code switches TwitterActivity's pager
 * to page 1 and resets both tab styles. A target of the wrong type throws ClassCastException at
 * the cast.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.common.AppCounters;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import app.databinding.MainDrawerBinding;
import app.facebook.FacebookDownloadFragment;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.activity.InstaStoriesActivity;
import teldeto.statusdownloader.videoimagesaver.activity.WhatsAppStatusActivity;
import teldeto.statusdownloader.videoimagesaver.twitter.activity.TwitterActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class MultiActionClickListener implements View.OnClickListener {

    private final int action;
    private final Object target;

    public MultiActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (this.action) {
            case 0:
                ActivityMain activityMain = (ActivityMain) this.target;
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                DrawerLayout drawerLayout;
                MainDrawerBinding mainDrawerBinding = activityMain.binding;
                // Either a null binding or a null drawer skips the close; the share still goes
                // ahead.
                if (!(mainDrawerBinding == null || (drawerLayout = mainDrawerBinding.drawerLayout) == null)) {
                    drawerLayout.closeDrawers();
                }
                String storeLink = "https://play.google.com/store/apps/details?id=" + activityMain.getPackageName();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.SUBJECT", activityMain.getString(R.string.app_name));
                // The store link is appended directly to the share message string, so any
                // separating space must come from that resource.
                intent.putExtra("android.intent.extra.TEXT", activityMain.getString(R.string.share_app_message) + storeLink);
                intent.setType("text/plain");
                // The chooser wrapper lets the user pick a target app on each share instead of a
                // saved default.
                activityMain.startActivity(Intent.createChooser(intent, "Share"));
                break;
            case 1:
                InstaStoriesActivity insta = (InstaStoriesActivity) this.target;
                Intrinsics.checkNotNullParameter(insta, "this$0");
                // Same shared counter that the other listeners raise on their back and login
                // clicks.
                AppCounters.clickCount++;
                insta.onBackPressed();
                break;
            case 2:
                WhatsAppStatusActivity context = (WhatsAppStatusActivity) this.target;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Up to API 29 the launch intent is looked up from the package manager; a null
                // result means no launchable app and falls through to the toast.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    Intent launchIntentForPackage = context.getPackageManager()
                            .getLaunchIntentForPackage("com.whatsapp");
                    if (launchIntentForPackage != null) {
                        context.startActivity(launchIntentForPackage);
                        return;
                    }
                } else {
                    // Above API 29 a VIEW intent on an android-app URI is started instead; when
                    // nothing handles it the exception is printed and control also reaches the
                    // toast.
                    try {
                        Intent whatsAppIntent = new Intent("android.intent.action.VIEW");
                        whatsAppIntent.setData(Uri.parse("android-app://com.whatsapp"));
                        context.startActivity(whatsAppIntent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Toast.makeText(context, "Whatsapp not found", Toast.LENGTH_SHORT).show();

                break;
            case 3:
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                break;

            default:
                TwitterActivity twitterActivity = (TwitterActivity) this.target;
                Intrinsics.checkNotNullParameter(twitterActivity, "this$0");
                // Page 1 is selected before the tab styles change; both tabs get white text and
                // their default backgrounds.
                twitterActivity.getViewPager().setCurrentItem(1);
                twitterActivity.getInstaTab().setTextColor(Color.parseColor("#ffffff"));
                View instaTab = twitterActivity.getInstaTab();
                instaTab.setBackground(ContextCompat.getDrawable(twitterActivity, R.drawable.insta_default));
                twitterActivity.getFbTab().setTextColor(Color.parseColor("#ffffff"));
                twitterActivity.getFbTab().setBackground(ContextCompat.getDrawable(twitterActivity, R.drawable.fb_back));

                break;
        }

    }
}
