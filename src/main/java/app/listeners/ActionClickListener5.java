/*
 * Handles taps for several screens in one View.OnClickListener: the action index given to the
 * constructor picks a branch, and each branch casts owner to the one activity type that branch
 * expects. Most branches raise the shared AppCounters.clickCount before they navigate. Branch 3
 * selects pager page 1 and swaps the tab icons, which is the reverse of DialogActionListener's
 * branch 2. Branch 4 saves the shown profile picture into a fixed folder under the public
 * Downloads directory.
 */
package app.listeners;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;
import teldeto.statusdownloader.videoimagesaver.activity.InstaVideoDownloadActivity;
import teldeto.statusdownloader.videoimagesaver.activity.WhatsAppStatusActivity;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpImageShow;
import teldeto.statusdownloader.videoimagesaver.hashtag.TagHomeActivity;
import teldeto.statusdownloader.videoimagesaver.model.HashTagModel;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.common.AppCounters;
import com.google.android.play.core.appupdate.AppUpdateManager;
import kotlin.jvm.internal.Intrinsics;
import app.dpdownload.ImageDownloadTask;

public final class ActionClickListener5 implements View.OnClickListener {

    /**
     * Selects the branch in onClick; 0 to 4 each have their own case, and every other value falls
     * to the TagHomeActivity branch.
     */
    public final int action;

    /**
     * Cast on each click to the activity type of the chosen branch, so an owner of another type
     * makes onClick throw ClassCastException.
     */
    public final AppCompatActivity owner;

    @Override
    public final void onClick(View view) {
        switch (action) {
            // completeUpdate asks the in-app update library to install an update it has already
            // downloaded; while appUpdateManager is still null, the tap does nothing.
            case 0: {
                ActivityHome activityHome = (ActivityHome) owner;
                InterstitialAd adLoader = ActivityHome.interstitialAd;
                // Throws when owner is null; the cast above lets null through, so this check is
                // where a null owner fails.
                Intrinsics.checkNotNullParameter(activityHome, "this$0");
                AppUpdateManager eventDispatcher = activityHome.appUpdateManager;
                if (eventDispatcher != null) {
                    eventDispatcher.completeUpdate();
                }
            }
            break;
            case 1: {
                ActivityMain activityMain = (ActivityMain) owner;
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                AppCounters.clickCount++;
                Intent intent = new Intent(activityMain, WhatsAppStatusActivity.class);
                // REORDER_TO_FRONT brings an existing WhatsAppStatusActivity instance to the front
                // instead of stacking a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activityMain.startActivity(intent);
                activityMain.showInterstitialAd();
            }
            break;
            case 2: {
                ActivityWPImageViewed activityWPImageViewed = (ActivityWPImageViewed) owner;
                ActivityWPImageViewed instance = ActivityWPImageViewed.instance;
                Intrinsics.checkNotNullParameter(activityWPImageViewed, "this$0");
                AppCounters.clickCount++;
                activityWPImageViewed.onBackPressed();
            }
            break;
            case 3: {
                InstaVideoDownloadActivity instaVideoDownloadActivity = (InstaVideoDownloadActivity) owner;
                Intrinsics.checkNotNullParameter(instaVideoDownloadActivity, "this$0");
                // Moves to pager page 1 and marks the download icon as pressed and the other icon
                // as unpressed, the reverse of DialogActionListener branch 2.
                instaVideoDownloadActivity.getViewPager().setCurrentItem(1);
                instaVideoDownloadActivity.getInstaIcon().setImageResource(R.drawable.ic_insta_unpress_01_new);
                instaVideoDownloadActivity.getDownloadIcon().setImageResource(R.drawable.ic_downloads_press_01_01_insta);
            }
            break;
            case 4: {
                ActivityDpImageShow activityDpImageShow = (ActivityDpImageShow) owner;
                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "All Video Downloader/DP Downloader/";
                File file = new File(path);
                String message;
                if (!file.exists()) {
                    // mkdirs creates the missing parent folders too. Either way only a message is
                    // printed, and the download below still uses this directory.
                    if (file.mkdirs()) {
                        message = "Folder create";
                    } else {
                        message = "Folder create failed?";
                    }
                    System.out.println(message);
                } else {
                    System.out.println("Folder exits already");
                }
                String directory = file.toString();
                String username = activityDpImageShow.user.getUsername();
                Date time = Calendar.getInstance().getTime();
                Locale locale = Locale.US;
                // Locale.US keeps the month abbreviation the same on every device. HH is the
                // 24-hour clock, so two saves twelve hours apart on the same day get their own names.
                DateFormat format = new SimpleDateFormat("yyyy_MMM_dd_HH_mm_ss", locale);
                // The name joins the username, the marker "_I_", the timestamp and ".jpg", so user
                // abc gets abc_I_ followed by the formatted time; seconds are the finest unit, so
                // two saves in the same second yield the same name.
                String fileName = username + "_I_" + format.format(time) + ".jpg";
                // ImageDownloadTask receives the activity, folder and file name up front, and the
                // profile picture URL as its execute argument.
                new ImageDownloadTask(activityDpImageShow, directory, fileName).execute(activityDpImageShow.user.getProfile_pic_url());
            }
            break;
            default: {
                TagHomeActivity tagHomeActivity = (TagHomeActivity) owner;
                ArrayList<HashTagModel.Data> arrayList = TagHomeActivity.tagList;
                Intrinsics.checkNotNullParameter(tagHomeActivity, "this$0");
                // Counts the tap, then finish closes the tag screen and returns to whatever
                // activity lies beneath it.
                AppCounters.clickCount++;
                tagHomeActivity.finish();
            }
            break;
        }
    }

    public ActionClickListener5(AppCompatActivity activityOwner, int actionIndex) {
        action = actionIndex;
        owner = activityOwner;
    }
}
