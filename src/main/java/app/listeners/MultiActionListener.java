/*
 * One click listener serves five screens: the action index chooses a branch, and target is cast to
 * the activity or fragment that branch needs. The branches open the main screen from home, share
 * the slider's current image, close the profile scroll screen, handle login or logout for the
 * private media fragment, and check a pasted link before starting a media fetch. The last branch
 * shows its loading views first and hides them again on every path that does not reach fetchMedia.
 * For non-premium users it gates the fetch on the date and download count kept in
 * ApplicationDownloader.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityImageSlider;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;
import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.DpScrollableActivity;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityLoginAuth;
import app.twitter.TwitterDownloadFragment;
import app.facebook.InstaVideoFragment;
import app.facebook.LogoutClickListener;
import app.facebook.CancelClickListener;
import app.instagram.AppPreferences;
import app.common.AppCounters;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionListener implements View.OnClickListener {
    /**
     * Holds an ActivityHome, ActivityImageSlider, DpScrollableActivity, InstaVideoFragment or
     * TwitterDownloadFragment, matching the action; a mismatch throws ClassCastException on click.
     */
    public final Object target;
    public final int action;

    public MultiActionListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ActivityHome this_ = (ActivityHome) target;
                InterstitialAd adLoader = ActivityHome.interstitialAd;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                AppCounters.clickCount++;
                this_.startActivity(new Intent(this_, ActivityMain.class));
                this_.showInterstitialIfDue();
            }
            break;
            case 1: {
                ActivityImageSlider activity = (ActivityImageSlider) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent("android.intent.action.SEND");
                ArrayList<String> imagePaths = activity.imagePaths;
                int position = activity.position;
                // The MIME type comes from the path, and the same element at position is wrapped
                // as a content URI; the authority, package name plus ".provider", must match the
                // FileProvider declared in the manifest, or getUriForFile throws.
                intent.setType(AppCounters.getMimeType(imagePaths.get(position)));
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(activity.imagePaths.get(activity.position)));
                // Receiving apps get both the file stream and a line of text with the store link
                // for this package.
                intent.putExtra("android.intent.extra.TEXT", "Get more status with this app Download Now https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                intent.putExtra("android.intent.extra.STREAM", uri);
                activity.startActivity(Intent.createChooser(intent, "Share via"));
            }
            break;
            case 2: {
                DpScrollableActivity activity = (DpScrollableActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
            }
            break;
            case 3: {
                InstaVideoFragment fragment = (InstaVideoFragment) target;
                AppCounters.clickCount++;
                // When logged in, a dialog asks first and its Yes button runs LogoutClickListener;
                // otherwise ActivityLoginAuth opens for a result that returns to this fragment
                // under request code 100.
                if (AppPreferences.getInstance(fragment.context).isInstaLogin()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
                    builder.setPositiveButton(fragment.getResources().getString(R.string.yes), new LogoutClickListener(fragment));
                    builder.setNegativeButton(fragment.getResources().getString(R.string.cancel), new CancelClickListener());
                    AlertDialog alertDialog = builder.create();
                    alertDialog.setTitle(fragment.getResources().getString(R.string.do_u_want_to_download_media_from_pvt));
                    try {
                        // The dialog shows only while the host activity is not finishing; any
                        // exception here, such as a null activity once the fragment is detached,
                        // is printed instead of thrown.
                        if (!fragment.getActivity().isFinishing()) {
                            alertDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else
                    fragment.startActivityForResult(new Intent(fragment.context, ActivityLoginAuth.class), 100);
            }
            break;
            default: {
                TwitterDownloadFragment twitterDownloadFragment = (TwitterDownloadFragment) target;
                // 0 is View.VISIBLE and 8 is View.GONE. Every exit below hides loadingAnimation
                // and progressBar again.
                twitterDownloadFragment.loadingAnimation.setVisibility(View.VISIBLE);
                twitterDownloadFragment.progressBar.setVisibility(View.VISIBLE);
                // A link passes only if it is non-empty and contains "twitter.com/"; otherwise, or
                // when parseTweetId returns null, control falls through to the error dialog at the
                // end.
                if (twitterDownloadFragment.urlInput.getText().length() > 0 && twitterDownloadFragment.urlInput.getText().toString().contains("twitter.com/")) {
                    Long tweetId = twitterDownloadFragment.parseTweetId(twitterDownloadFragment.urlInput.getText().toString());
                    // The current time in milliseconds gives each fetch a different post name.
                    String postName = "tweetPosts_" + System.currentTimeMillis();

                    if (tweetId != null) {
                        // Premium users go straight to fetchMedia. For others, if the fragment's
                        // currentDate differs from the stored date, a count of 3 or more shows the
                        // premium dialog and stores currentDate, while 2 or fewer lets the fetch
                        // go on; if the two dates match, the premium dialog shows every time.
                        if (!ApplicationDownloader.isPremium()) {
                            if (!twitterDownloadFragment.currentDate.equalsIgnoreCase(ApplicationDownloader.getCurrentDate())) {
                                if (ApplicationDownloader.getDownloadCount() > 2) {
                                    twitterDownloadFragment.loadingAnimation.setVisibility(View.GONE);
                                    twitterDownloadFragment.progressBar.setVisibility(View.GONE);
                                    twitterDownloadFragment.showPremiumDialog();
                                    ApplicationDownloader.setCurrentDate(twitterDownloadFragment.currentDate);
                                    return;
                                }
                            } else {
                                twitterDownloadFragment.loadingAnimation.setVisibility(View.GONE);
                                twitterDownloadFragment.progressBar.setVisibility(View.GONE);
                                twitterDownloadFragment.showPremiumDialog();
                                return;
                            }
                        }
                        twitterDownloadFragment.fetchMedia(tweetId, postName);
                        return;
                    }
                }
                twitterDownloadFragment.loadingAnimation.setVisibility(View.GONE);
                twitterDownloadFragment.progressBar.setVisibility(View.GONE);
                twitterDownloadFragment.showErrorDialog("Something went wrong with this URL.");
            }
            break;
        }
    }
}
