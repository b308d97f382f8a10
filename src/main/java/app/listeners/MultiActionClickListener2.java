/*
 * Dispatches a tap by action to one of five owners. ActivityHome asks for a rating, ActivityMain
 * opens ActivityPremium, ActivityPermission requests media or storage permissions,
 * FbVideoDownloadActivity returns its pager to the first page and swaps its tab icons, and any
 * other action closes a Dialog. action and target are fixed at construction and must match; a
 * target of another type throws ClassCastException at the cast.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import app.twitter.TwitterDownloadFragment;
import kotlin.jvm.internal.Intrinsics;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityPermission;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityPremium;
import teldeto.statusdownloader.videoimagesaver.activity.FbVideoDownloadActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class MultiActionClickListener2 implements View.OnClickListener {
    public final Object target;

    /**
     * Values 0 to 3 pick a specific owner type; every other value treats target as a Dialog.
     */
    public final int action;

    public MultiActionClickListener2(int action, final Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object targetObj = this.target;

        switch (action) {
            case 0: {
                ActivityHome activityHome = (ActivityHome) targetObj;
                Intrinsics.checkNotNullParameter(activityHome, "this$0");
                SharedPreferences sharedPreferences = activityHome.prefs;
                if (sharedPreferences != null) {
                    // check_rate defaults to false, so the rating dialog appears on each tap until
                    // true is stored under that key; after that the tap only shows a toast.
                    if (!sharedPreferences.getBoolean("check_rate", false)) {
                        activityHome.showRatingDialog();
                        return;
                    } else {
                        Toast.makeText(activityHome, "The rate is already given", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Reached only when prefs was never set; it throws with the name prefRate.
                Intrinsics.throwUninitializedPropertyAccessException("prefRate");
                throw null;
            }
            case 1: {
                ActivityMain activityMain = (ActivityMain) targetObj;
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                activityMain.startActivity(new Intent(activityMain, ActivityPremium.class));
                return;
            }
            case 2: {
                ActivityPermission activityPermission = (ActivityPermission) targetObj;
                Intrinsics.checkNotNullParameter(activityPermission, "this$0");
                // TIRAMISU is API 33. From there mediaPermissions are requested, and below it
                // storagePermissions, both under request code 120 so the permission result can be
                // matched to this request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(activityPermission, activityPermission.mediaPermissions, 120);
                    return;
                } else {
                    ActivityCompat.requestPermissions(activityPermission, activityPermission.storagePermissions, 120);
                    return;
                }
            }
            case 3: {
                FbVideoDownloadActivity fbVideoDownloadActivity = (FbVideoDownloadActivity) targetObj;
                Intrinsics.checkNotNullParameter(fbVideoDownloadActivity, "this$0");
                ViewPager viewPager = fbVideoDownloadActivity.fbpager;
                if (viewPager != null) {
                    // Page 0 gets the press drawable on the first tab icon and the unpress
                    // drawable on the download icon, keeping the icons in step with the page.
                    viewPager.setCurrentItem(0);
                    fbVideoDownloadActivity.getFacebookIcon().setImageDrawable(ContextCompat.getDrawable(fbVideoDownloadActivity, R.drawable.ic_facebook_press_01));
                    fbVideoDownloadActivity.getDownloadIcon().setImageDrawable(ContextCompat.getDrawable(fbVideoDownloadActivity, R.drawable.ic_downloads_unpress_01_01_new));
                    return;
                }
                // A null fbpager throws with that name, and the icons are left unchanged.
                Intrinsics.throwUninitializedPropertyAccessException("fbpager");
                throw null;
            }
            default: {
                // Only a showing dialog is dismissed, so taps after the first do nothing.
                Dialog dialog = (Dialog) targetObj;
                if (dialog.isShowing()) dialog.dismiss();
            }
        }
    }
}
