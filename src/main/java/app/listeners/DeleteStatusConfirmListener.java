/*
 * Handles the positive button of the delete-status confirmation. It resolves the file behind the
 * status on the current pager page, deletes it if present and rescans that path. In "del" mode it
 * then removes that entry from the activity's statusModels list. Finally the activity either just
 * finishes, or finishes and relaunches with its own intent and no transition animation, so the
 * pager is rebuilt from the updated list.
 */
package app.listeners;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;

import java.io.File;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeleteStatusConfirmListener implements DialogInterface.OnClickListener {
    public final ActivityWPImageViewed activity;

    public DeleteStatusConfirmListener(ActivityWPImageViewed activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ActivityWPImageViewed activityWPImageViewed = this.activity;
        // This check sits outside the try, so a listener built with a null activity throws here
        // instead of being logged.
        Intrinsics.checkNotNullParameter(activityWPImageViewed, "this$0");
        try {
            if (activityWPImageViewed.statusModels.size() != 0) {
                String uri = Uri.parse(activityWPImageViewed.statusModels.get(activityWPImageViewed.getViewPager().getCurrentItem()).getFull_path()).toString();
                Intrinsics.checkNotNullExpressionValue(uri, "fromSingleUri(\n         \u2026       )!!.uri.toString()");
                // Example: a parsed path "a%2Fb.jpg" splits on "%" into ["a", "2Fb.jpg"], so
                // lastPiece is "2Fb.jpg"; with no "%" at all, lastPiece is the whole string.
                String[] strArr = (String[]) StringsKt.split(uri, new String[]{"%"}, false, 0).toArray(new String[0]);
                String lastPiece = strArr[strArr.length - 1];
                File file = null;
                // Above API 29, "del" mode uses lastPiece as the path itself and any other mode
                // resolves it inside the fixed download folder; at API 29 or below, only the file
                // name of full_path is joined to that folder.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    if (Intrinsics.areEqual(activityWPImageViewed.delete, "del")) {
                        file = new File(lastPiece);
                    } else {
                        file = new File("/storage/emulated/0/Download/All Video Downloader/WhatsApp/" + lastPiece);
                    }
                } else {
                    file = new File("/storage/emulated/0/Download/All Video Downloader/WhatsApp/", new File(activityWPImageViewed.statusModels.get(activityWPImageViewed.getViewPager().getCurrentItem()).getFull_path()).getName());
                }
                if (file.exists()) {
                    file.delete();
                    String file2 = file.toString();
                    Intrinsics.checkNotNullExpressionValue(file2, "file1.toString()");
                    // The scan passes a null MIME type and asks the media store to refresh its
                    // record of the now-missing path.
                    MediaScannerConnection.scanFile(activityWPImageViewed, new String[]{file2}, null, new MediaScanListener(0));
                }
                try {
                    if (!Intrinsics.areEqual(activityWPImageViewed.delete, "") && Intrinsics.areEqual(activityWPImageViewed.delete, "del")) {
                        activityWPImageViewed.statusModels.remove(activityWPImageViewed.getViewPager().getCurrentItem());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // With no entries left there is nothing to page through, so the activity only
                // finishes instead of relaunching.
                if (activityWPImageViewed.statusModels.size() == 0) {
                    activityWPImageViewed.finish();
                    return;
                }
                activityWPImageViewed.finish();
                activityWPImageViewed.overridePendingTransition(0, 0);
                activityWPImageViewed.startActivity(activityWPImageViewed.getIntent());
                activityWPImageViewed.overridePendingTransition(0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
