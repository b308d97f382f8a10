/*
 * Handles three buttons by action. ActivityHome shares a text containing the app's store link,
 * ActivityMain opens its navigation drawer, and any other action opens an installed app by package
 * name from FbVideoDownloadActivity, falling back to an "App not found" toast. owner must be of
 * the type its action expects, or the cast throws ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.databinding.MainDrawerBinding;
import kotlin.jvm.internal.Intrinsics;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.activity.FbVideoDownloadActivity;
import androidx.appcompat.app.AppCompatActivity;

public final class ShareClickListener3 implements View.OnClickListener {
    public final AppCompatActivity owner;

    /**
     * Values 0 and 1 pick ActivityHome and ActivityMain; every other value is handled as
     * FbVideoDownloadActivity.
     */
    public final int action;

    public ShareClickListener3(AppCompatActivity owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0: {
                ActivityHome activityHome = (ActivityHome) this.owner;
                Intrinsics.checkNotNullParameter(activityHome, "this$0");
                // The link is built from the running build's own package name, so it follows any
                // change of applicationId.
                String storeLink = "https://play.google.com/store/apps/details?id=" + activityHome.getPackageName();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.SUBJECT", activityHome.getString(R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", activityHome.getString(R.string.share_app_message) + storeLink);
                intent.setType("text/plain");
                // The chooser titled "Share" lets the user pick any app that handles a plain-text
                // SEND.
                activityHome.startActivity(Intent.createChooser(intent, "Share"));
                return;
            }
            case 1: {
                ActivityMain activityMain = (ActivityMain) this.owner;
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                MainDrawerBinding binding = activityMain.binding;
                // A missing binding or drawer is ignored without an error here, and the tap simply
                // does nothing.
                if (binding != null) {
                    DrawerLayout drawerLayout = binding.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.openDrawer(GravityCompat.START);
                    }
                }
                return;
            }
            default: {
                FbVideoDownloadActivity fbVideoDownloadActivity = (FbVideoDownloadActivity) this.owner;
                Intrinsics.checkNotNullParameter(fbVideoDownloadActivity, "this$0");
                String facebookPackage = "com.facebook.katana";
                // Q is API 29, so API 30 and above use the android-app URI, while older versions
                // ask PackageManager for the app's launch intent.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // An android-app URI naming only a package asks the system to open that
                        // app. If nothing handles it, the exception is printed and the toast below
                        // appears.
                        intent.setData(Uri.parse("android-app://" + facebookPackage));
                        fbVideoDownloadActivity.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // getLaunchIntentForPackage returns null when the package is not installed or
                    // has no launcher activity, which also leads to the toast.
                    Intent launchIntent = fbVideoDownloadActivity.getPackageManager().getLaunchIntentForPackage(facebookPackage);
                    if (launchIntent != null) {
                        fbVideoDownloadActivity.startActivity(launchIntent);
                        return;
                    }
                }
                Toast.makeText(fbVideoDownloadActivity, "App not found", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
