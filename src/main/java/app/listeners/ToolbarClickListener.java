/*
 * Dispatches toolbar taps by action. ActivityHome opens ActivityWebBrowser and then calls its
 * showInterstitialIfDue, ActivityWebBrowser and VideoPlayActivity go back, and any other action
 * asks DpShareActivity to confirm a delete. The first three branches raise the static
 * AppCounters.clickCount, which ActionClickListener6 also compares with the ad count. owner must
 * match the type its action expects, or the cast throws ClassCastException.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.alvotor.DismissDialogListener;
import app.alvotor.DialogClickHandler;
import kotlin.jvm.internal.Intrinsics;
import app.common.AppCounters;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityWebBrowser;
import teldeto.statusdownloader.videoimagesaver.activity.VideoPlayActivity;
import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.DpShareActivity;
import androidx.appcompat.app.AppCompatActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    public final AppCompatActivity owner;

    /**
     * Values 0, 1 and 2 select a specific activity; every other value is handled as
     * DpShareActivity.
     */
    public final int action;

    public ToolbarClickListener(AppCompatActivity owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ActivityHome activityHome = (ActivityHome) owner;
                Intrinsics.checkNotNullParameter(activityHome, "this$0");
                // The count is raised before the browser starts and before showInterstitialIfDue
                // is called.
                AppCounters.clickCount++;
                activityHome.startActivity(new Intent(activityHome, ActivityWebBrowser.class));
                activityHome.showInterstitialIfDue();
                return;
            }
            case 1: {
                ActivityWebBrowser activityWebBrowser = (ActivityWebBrowser) owner;
                activityWebBrowser.getClass();
                AppCounters.clickCount++;
                // Counts the tap, then leaves through the activity's own back handling.
                activityWebBrowser.onBackPressed();
                return;
            }
            case 2: {
                VideoPlayActivity videoPlayActivity = (VideoPlayActivity) owner;
                Intrinsics.checkNotNullParameter(videoPlayActivity, "this$0");
                AppCounters.clickCount++;
                videoPlayActivity.onBackPressed();
                return;
            }
            default: {
                DpShareActivity dpShareActivity = (DpShareActivity) owner;
                Intrinsics.checkNotNullParameter(dpShareActivity, "this$0");
                // Each tap stores a fresh builder in dpShareActivity.dialogBuilder, replacing any
                // earlier one, so settings from an older dialog never carry over.
                dpShareActivity.dialogBuilder = new AlertDialog.Builder(dpShareActivity);
                dpShareActivity.dialogBuilder.setMessage("Are you sure want to delete ?");
                AlertDialog.Builder builder2 = dpShareActivity.dialogBuilder;
                Intrinsics.checkNotNull(builder2);
                // Cancelable, so back or an outside touch closes the dialog without deleting
                // anything.
                builder2.setCancelable(true);
                AlertDialog.Builder builder3 = dpShareActivity.dialogBuilder;
                Intrinsics.checkNotNull(builder3);
                builder3.setPositiveButton("Yes", new DialogClickHandler(dpShareActivity, 0));
                AlertDialog.Builder builder4 = dpShareActivity.dialogBuilder;
                Intrinsics.checkNotNull(builder4);
                builder4.setNegativeButton("No", new DismissDialogListener());
                AlertDialog.Builder builder5 = dpShareActivity.dialogBuilder;
                Intrinsics.checkNotNull(builder5);
                builder5.create().show();
            }
        }
    }
}
