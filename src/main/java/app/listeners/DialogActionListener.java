/*
 * Another action-indexed click handler with the same owner-cast pattern as ActionClickListener5:
 * each branch casts owner to the activity it expects and acts on it. The branches open
 * TwitterActivity from the main screen and then show an ad, confirm deletion of the viewed status,
 * select the first pager page, and go back from the profile picture screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;
import teldeto.statusdownloader.videoimagesaver.activity.InstaVideoDownloadActivity;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpImageShow;
import teldeto.statusdownloader.videoimagesaver.twitter.activity.TwitterActivity;
import androidx.appcompat.app.AppCompatActivity;
import app.common.AppCounters;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

public final class DialogActionListener implements View.OnClickListener {

    /**
     * 0 to 2 have their own cases; any other value takes the ActivityDpImageShow branch.
     */
    public final int action;

    public final AppCompatActivity owner;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ActivityMain activityMain = (ActivityMain) owner;
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                AppCounters.clickCount++;
                // No REORDER_TO_FRONT flag is set, unlike the status screen launch in
                // ActionClickListener5, so each tap starts a new TwitterActivity unless its
                // manifest launch mode says otherwise.
                activityMain.startActivity(new Intent(activityMain, TwitterActivity.class));
                activityMain.showInterstitialAd();
            }
            break;
            case 1: {
                ActivityWPImageViewed activityWPImageViewed = (ActivityWPImageViewed) owner;
                ActivityWPImageViewed instance = ActivityWPImageViewed.instance;
                Intrinsics.checkNotNullParameter(activityWPImageViewed, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(activityWPImageViewed);
                builder.setMessage("Are you sure want to delete ?");
                // The deletion runs only through DeleteStatusConfirmListener when Yes is pressed;
                // because the dialog is not cancelable, back or an outside touch cannot close it.
                builder.setPositiveButton("Yes", new DeleteStatusConfirmListener(activityWPImageViewed));
                DialogDismissListener dismissListener = new DialogDismissListener(0);
                builder.setNegativeButton("No", dismissListener);
                builder.setCancelable(false);
                builder.create().show();
            }
            break;
            case 2: {
                InstaVideoDownloadActivity instaVideoDownloadActivity = (InstaVideoDownloadActivity) owner;
                Intrinsics.checkNotNullParameter(instaVideoDownloadActivity, "this$0");
                // Page 0, with the first icon pressed and the download icon unpressed, is the
                // reverse of ActionClickListener5 branch 3.
                instaVideoDownloadActivity.getViewPager().setCurrentItem(0);
                instaVideoDownloadActivity.getInstaIcon().setImageResource(R.drawable.ic_insta_press_01_new);
                instaVideoDownloadActivity.getDownloadIcon().setImageResource(R.drawable.ic_downloads_unpress_01_01_new);
            }
            break;
            default: {
                ActivityDpImageShow activityDpImageShow = (ActivityDpImageShow) owner;
                // The tap counts toward the shared click counter before the screen goes back.
                AppCounters.clickCount++;
                activityDpImageShow.onBackPressed();
            }
            break;
        }
    }

    public DialogActionListener(AppCompatActivity activityOwner, int actionIndex) {
        action = actionIndex;
        owner = activityOwner;
    }
}
