/*
 * Handles one tap in one of four ways chosen by kind: closing a dialog, hiding the rewarded panel
 * of AlvoTorActivity and warning when there is no network, sending a logged-out user to
 * LoginActivity or else asking before a private-media download, or opening the last file saved by
 * InstaVideoFragment and then maybe an interstitial ad. kind and target are final, so one instance
 * always takes the same branch. The last branch shares the static AppCounters.clickCount with
 * other listeners: it raises the count on every tap and resets it to 0 only after show was called
 * on a loaded interstitial.
 */
package app.listeners;

import android.content.Context;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;

import app.facebook.FacebookDownloadFragment;
import app.facebook.InstaVideoFragment;
import kotlin.jvm.internal.Intrinsics;
import app.common.AppCounters;
import teldeto.statusdownloader.videoimagesaver.AppOpenManager;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityImagePreview;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.activity.LoginActivity;
import teldeto.statusdownloader.videoimagesaver.activity.VideoPlayActivity;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;
import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.AlvoTorActivity;

/**
 * Shared click listener whose branch is chosen by kind. 0 expects a Dialog, 1 a AlvoTorActivity,
 * 2 a FacebookDownloadFragment, and any other value an InstaVideoFragment. A target of the wrong
 * type fails at the cast with ClassCastException.
 */
public final class ActionClickListener6 implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 are matched exactly, and every other value, negative ones included, falls
     * to the InstaVideoFragment branch.
     */
    public final int kind;
    /**
     * Declared as View.OnCreateContextMenuListener so that one field can hold any of the four
     * target kinds, since each of them implements that interface; onClick recovers the real type
     * by casting.
     */
    public final View.OnCreateContextMenuListener target;

    public ActionClickListener6(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final Dialog dialog = (Dialog) this.target;
                // The null check comes after the cast, so a null target passes the cast and is
                // rejected here with an exception before dismiss runs.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                final AlvoTorActivity alvoTorActivity = (AlvoTorActivity) this.target;
                final int categoryPosition = AlvoTorActivity.selectedCategoryPosition;
                alvoTorActivity.getClass();
                // rewardedLayout is a static field read through the class rather than through the
                // target instance.
                AlvoTorActivity.rewardedLayout.startAnimation(AnimationUtils.loadAnimation(alvoTorActivity, R.anim.down1));
                AlvoTorActivity.rewardedLayout.setVisibility(View.GONE);
                try {
                    // getActiveNetworkInfo returns null when there is no active network, so null
                    // and a network that is neither connected nor connecting both show the
                    // warning. Any exception, such as one from a null ConnectivityManager, is
                    // printed and the tap ends without a message.
                    final NetworkInfo activeNetworkInfo = ((ConnectivityManager) alvoTorActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
                        Toast.makeText(alvoTorActivity.getApplicationContext(), alvoTorActivity.getApplicationContext().getResources().getString(R.string.internet_warning1), Toast.LENGTH_LONG).show();
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            case 2:
                final FacebookDownloadFragment facebookDownloadFragment = (FacebookDownloadFragment) this.target;
                // A logged-out user goes to LoginActivity, and the download dialog is not built at
                // all.
                if (!facebookDownloadFragment.storyCache.isLoggedIn()) {
                    // Request code 100 tags the login result when it comes back to the fragment.
                    facebookDownloadFragment.startActivityForResult(new Intent(facebookDownloadFragment.context, LoginActivity.class), 100);
                    return;
                }
                // The builder uses the fragment's context field, but the texts come from
                // getResources(), which throws IllegalStateException if the fragment is not
                // attached.
                final AlertDialog.Builder builder = new AlertDialog.Builder(facebookDownloadFragment.context);
                builder.setPositiveButton(facebookDownloadFragment.getResources().getString(R.string.yes), new ConfirmDialogListener(1, facebookDownloadFragment));
                builder.setNegativeButton(facebookDownloadFragment.getResources().getString(R.string.cancel), new DismissDialogListener(1));
                final AlertDialog alertDialog = builder.create();
                alertDialog.setTitle(facebookDownloadFragment.getResources().getString(R.string.do_u_want_to_download_media_from_pvt));
                try {
                    // The dialog is shown only while the host activity exists and is not
                    // finishing, because showing a dialog over a finishing activity can fail with
                    // a window token error. Any exception from show is printed and the tap is
                    // dropped.
                    if (facebookDownloadFragment.getActivity() != null && !facebookDownloadFragment.getActivity().isFinishing()) {
                        alertDialog.show();
                    }
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                }
                return;
            default:
                final InstaVideoFragment instaVideoFragment = (InstaVideoFragment) this.target;
                instaVideoFragment.getClass();
                // The count is raised before the path checks, so a tap with no saved file, or with
                // a deleted one, still moves toward the next ad.
                AppCounters.clickCount++;
                // An empty lastFilePath makes the tap do nothing beyond the count. lastFilePath
                // must not be null, or equals throws.
                if (!instaVideoFragment.lastFilePath.equals("")) {
                    if (new File(instaVideoFragment.lastFilePath).exists()) {
                        Intent intent;
                        // A path containing ".mp4" anywhere, not only at the end, opens the video
                        // player. Every other existing file, for example a .jpg, goes to the image
                        // preview with the extra check set.
                        if (instaVideoFragment.lastFilePath.contains(".mp4")) {
                            intent = new Intent(instaVideoFragment.context, VideoPlayActivity.class);
                            intent.putExtra("path", instaVideoFragment.lastFilePath);
                        }
                        else {
                            intent = new Intent(instaVideoFragment.context, ActivityImagePreview.class);
                            intent.putExtra("path", instaVideoFragment.lastFilePath);
                            intent.putExtra("check", "wp");
                        }
                        // REORDER_TO_FRONT brings an already running instance of the target
                        // activity forward instead of stacking a new one, and NO_ANIMATION
                        // suppresses the transition.
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        instaVideoFragment.startActivity(intent);
                        // Premium users never reach the ad. Otherwise the threshold is
                        // getAdCount(): with an ad count of 3, taps one and two only count, and
                        // the third shows the ad and resets clickCount to 0, so the next ad comes
                        // three taps later.
                        if (!ApplicationDownloader.isPremium() && AppCounters.clickCount >= ApplicationDownloader.getAdCount()) {
                            try {
                                final InterstitialAd interstitialAd = ActivityHome.interstitialAd;
                                // If no interstitial is loaded, clickCount stays at or above the
                                // threshold, so every later tap retries until an ad exists.
                                if (interstitialAd != null) {
                                    interstitialAd.show(instaVideoFragment.requireActivity());
                                    AppOpenManager.isShowingAd = true;
                                    AppCounters.clickCount = 0;
                                }
                            }
                            catch (Exception ex3) {
                                ex3.printStackTrace();
                            }
                        }
                    }
                    else {
                        // A stored path whose file is gone produces a short toast and no
                        // navigation.
                        Toast.makeText(instaVideoFragment.context, "Data Deleted.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
