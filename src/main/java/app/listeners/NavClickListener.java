/*
 * Handles navigation clicks for several screens, chosen by an action code. Code 0 closes the exit
 * screen and code 1 sends the previewed image to the com.whatsapp package. Code 2 saves the status
 * currently shown in ActivityWPImageViewed, code 3 starts login from InstaVideoFragment's sheet,
 * and any other code closes TagSubCategoryActivity. Saving writes into the same fixed download
 * folder that StatusPageListener checks, and both toggle the activity's delete and download
 * layouts the same way, so a saved item shows the delete controls.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import app.common.AppCounters;

import app.database.internal.SaveShownStatusRunnable;
import app.facebook.InstaVideoFragment;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityExit;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityImagePreview;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityLoginAuth;
import teldeto.statusdownloader.videoimagesaver.hashtag.TagSubCategoryActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NavClickListener implements View.OnClickListener {

    private final int action;
    private final Object target;

    public NavClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ActivityExit activityExit = (ActivityExit) target;
                Intrinsics.checkNotNullParameter(activityExit, "this$0");
                AppCounters.clickCount++;
                activityExit.finish();
                break;

            case 1:
                ActivityImagePreview imagePreview = (ActivityImagePreview) target;
                Intrinsics.checkNotNullParameter(imagePreview, "this$0");
                // The file is exposed through the package's FileProvider authority; the read-grant
                // flag added below lets the receiving app open that content URI.
                Uri imageUri = FileProvider.getUriForFile(imagePreview, imagePreview.getPackageName() + ".provider", new File(imagePreview.strImagePath));
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setPackage("com.whatsapp");
                intent.putExtra("android.intent.extra.STREAM", imageUri);
                intent.setType("image/jpeg");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    imagePreview.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    // Reached when the targeted package has no activity for the send intent, for
                    // example when it is not installed.
                    Toast.makeText(imagePreview, "Whatsapp has not been installed.", Toast.LENGTH_SHORT).show();
                    return;
                }

            case 2:
                ActivityWPImageViewed viewed = (ActivityWPImageViewed) target;
                ActivityWPImageViewed instance = ActivityWPImageViewed.instance;
                Intrinsics.checkNotNullParameter(viewed, "this$0");
                try {
                    // An empty status list makes the click do nothing.
                    if (viewed.statusModels.size() != 0) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            // Above API 29 saving is deferred 100 ms to SaveShownStatusRunnable on
                            // the main looper, and this branch does not touch the layouts itself.
                            new Handler(Looper.getMainLooper()).postDelayed(new SaveShownStatusRunnable(3, viewed), 100L);
                        } else {
                            // The item saved is the one at the pager's current index; once the
                            // copy returns, the delete layout replaces the download one. A throw
                            // from copyFiles skips the swap and is printed below.
                            viewed.copyFiles(viewed.statusModels.get(viewed.getViewPager().getCurrentItem()).getFull_path(), "/storage/emulated/0/Download/All Video Downloader/WhatsApp/");
                            viewed.getDeleteLayout().setVisibility(View.VISIBLE);
                            viewed.getDownloadLayout().setVisibility(View.GONE);
                        }
                    }
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }

            case 3:
                InstaVideoFragment instaVideoFragment = (InstaVideoFragment) target;
                // The sheet is dismissed before the login screen starts; request code 100 tags the
                // returned result.
                instaVideoFragment.loginSheet.dismiss();
                instaVideoFragment.startActivityForResult(new Intent(instaVideoFragment.requireActivity(), ActivityLoginAuth.class), 100);
                break;

            default:
                TagSubCategoryActivity tagSubCategoryActivity = (TagSubCategoryActivity) target;
                Intrinsics.checkNotNullParameter(tagSubCategoryActivity, "this$0");
                tagSubCategoryActivity.finish();
                break;
        }
    }
}
