/*
 * Dispatches one view click to one of five screen actions, chosen by the action code given at
 * construction, with target cast to the type that code expects. Code 0 runs the image slider's
 * back callback and code 1 calls onBackPressed on ActivityDpLoading. Code 2 refills the URL field
 * of FacebookDownloadFragment from its stored selection, and code 3 opens the login screen for a
 * result. Any other code pastes the clipboard into TwitterDownloadFragment's urlInput. Codes 0 and
 * 3 also raise the shared AppCounters.clickCount, and a target of the wrong type fails with
 * ClassCastException at the cast.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.common.AppCounters;

import app.facebook.FacebookDownloadFragment;
import app.facebook.InstaVideoFragment;
import app.twitter.ClipboardChecker;
import app.twitter.TwitterDownloadFragment;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityImageSlider;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpLoading;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityLoginAuth;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; it selects the switch branch and so decides which type target must
     * be.
     */
    private final int action;
    private final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ActivityImageSlider slider = (ActivityImageSlider) target;
                Intrinsics.checkNotNullParameter(slider, "this$0");
                AppCounters.clickCount++;
                slider.backCallback.handleOnBackPressed();
                break;

            case 1:
                ActivityDpLoading loading = (ActivityDpLoading) target;
                loading.onBackPressed();
                break;

            case 2:
                FacebookDownloadFragment facebookDownloadFragment = (FacebookDownloadFragment) target;
                try {
                    // The field is cleared first, so on the rejected path it stays empty. A null
                    // selectedUrl throws on equals and lands in the catch, which shows the second
                    // alert.
                    facebookDownloadFragment.etUrl.setText("");
                    // Accepted only if it is non-empty and contains either host fragment, e.g. a
                    // fb.watch link is written back into the field; any other text shows the first
                    // alert.
                    if (!facebookDownloadFragment.selectedUrl.equals("")
                            && (facebookDownloadFragment.selectedUrl.contains("facebook.com")
                            || facebookDownloadFragment.selectedUrl.contains("fb.watch"))) {
                        facebookDownloadFragment.etUrl.setText(facebookDownloadFragment.selectedUrl);
                        return;
                    }
                    facebookDownloadFragment.showAlertDialog("Please enter valid URL for download facebook posts, try different URL.");
                    return;
                } catch (Exception e) {
                    facebookDownloadFragment.showAlertDialog("There is issue with this url please try different url.");
                    e.printStackTrace();
                    return;
                }

            case 3:
                InstaVideoFragment instaVideoFragment = (InstaVideoFragment) target;
                AppCounters.clickCount++;
                // Request code 100 tags the login result when it returns to the fragment.
                instaVideoFragment.startActivityForResult(new Intent(instaVideoFragment.context, ActivityLoginAuth.class), 100);
                break;

            default:
                TwitterDownloadFragment twitterDownloadFragment = (TwitterDownloadFragment) target;
                twitterDownloadFragment.clipboardManager = (ClipboardManager) twitterDownloadFragment.context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The ClipboardChecker is queued 200 ms ahead on the calling thread's looper and
                // runs whether or not the paste below succeeds.
                new Handler().postDelayed(new ClipboardChecker(twitterDownloadFragment), 200L);
                try {
                    // A null clip or an empty one throws here and is only printed, leaving
                    // urlInput unchanged.
                    ClipData primaryClip = twitterDownloadFragment.clipboardManager.getPrimaryClip();
                    twitterDownloadFragment.urlInput.setText(primaryClip.getItemAt(0).getText());
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
        }
    }
}
