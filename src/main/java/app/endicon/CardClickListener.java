/*
 * Dispatches a card click to one of three actions. The listener saves the captured layout of an
 * AlvoTorActivity after unlock and photo checks. It opens a FacebookDownloadFragment's last
 * download in a video player, an audio viewer or an image preview, then may show an interstitial.
 * Or it shares an InstaVideoFragment's last file through a chooser. The first two branches
 * increment the static AppCounters.clickCount, which the second branch compares against the ad
 * threshold and resets. Files are exposed through FileProvider with the authority packageName +
 * ".provider".
 */
package app.endicon;

import android.content.Intent;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import app.facebook.FacebookDownloadFragment;
import app.facebook.InstaVideoFragment;

import app.common.AppCounters;

import teldeto.statusdownloader.videoimagesaver.AppOpenManager;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityImagePreview;
import teldeto.statusdownloader.videoimagesaver.activity.VideoPlayActivity;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;
import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.AlvoTorActivity;

/**
 * One listener shared by several screens. The value of kind decides how target is cast: 1 expects
 * a AlvoTorActivity, 2 a FacebookDownloadFragment, and any
 * other value an InstaVideoFragment. A mismatched pair throws ClassCastException on click.
 */
public final class CardClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // kind is fixed in the constructor, so a given listener takes the same branch on every
        // click.
        switch ( this.kind){
            case 1:
                AlvoTorActivity activity = (AlvoTorActivity) this.target;
                int i = AlvoTorActivity.selectedCategoryPosition;
                // The counter rises before any check, so clicks rejected below still count toward
                // the threshold that the second branch compares against.
                AppCounters.clickCount++;
                boolean isPhotoSet = AlvoTorActivity.preferences.getBoolean("PhotoSelected", false);
                boolean isAdPressed = AlvoTorActivity.preferences.getBoolean(AlvoTorActivity.link, false);
                // In pro mode a save needs two things: the unlock flag stored under the current
                // link key must be true, and a photo must be selected. Otherwise only the photo
                // check applies. A locked save also resets the save button icon.
                if (AlvoTorActivity.isPro) {
                    if (!isAdPressed) {
                        Toast.makeText(activity.getApplicationContext(), "Watch ad to unlock.", Toast.LENGTH_SHORT).show();
                        AlvoTorActivity.saveButton.setImageResource(R.drawable.ic_save_01_new);
                        return;
                    } else if (!isPhotoSet) {
                        Toast.makeText(activity.getApplicationContext(), "Please select photo...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (!isPhotoSet) {
                    Toast.makeText(activity.getApplicationContext(), "Please select photo...", Toast.LENGTH_SHORT).show();
                    return;
                }

                try {
                    // capturedBitmap is assigned before the task starts, because SaveImageTask is
                    // an inner class created on this activity instance. Any exception from the
                    // capture or from starting the task shows the retry toast.
                    if (activity.captureLayoutBitmap() != null) {
                        activity.capturedBitmap = activity.captureLayoutBitmap();

                        activity.new SaveImageTask().execute();
                    } else {
                        Toast.makeText(activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
                }

                break;

            case 2:
                FacebookDownloadFragment facebookDownloadFragment = (FacebookDownloadFragment) this.target;

                AppCounters.clickCount++;
                // An empty downloadedPath means nothing has been downloaded, so the click does
                // nothing beyond the counter increment above.
                if (!facebookDownloadFragment.downloadedPath.equals("")) {
                    if (new File(facebookDownloadFragment.downloadedPath).exists()) {

                        Intent openIntent;
                        // The handler is picked by substring, not by extension. For example,
                        // "a.mp4.jpg" contains ".mp4" and opens in the video player. ".mp4" is
                        // tested before ".mp3".
                        if (facebookDownloadFragment.downloadedPath.contains(".mp4")) {
                            openIntent = new Intent(facebookDownloadFragment.context, VideoPlayActivity.class);
                            openIntent.putExtra("path", facebookDownloadFragment.downloadedPath);
                        } else if (facebookDownloadFragment.downloadedPath.contains(".mp3")) {
                            openIntent = new Intent();
                            openIntent.setAction(Intent.ACTION_VIEW);
                            File file = new File(facebookDownloadFragment.downloadedPath);
                            // The audio file goes out as a content URI with read permission
                            // granted to the receiver. This branch returns early, so it gets
                            // neither the reorder and no-animation flags nor the interstitial
                            // check.
                            Uri uri = FileProvider.getUriForFile(facebookDownloadFragment.context, facebookDownloadFragment.context.getPackageName() + ".provider", file);
                            openIntent.setDataAndType(uri, "audio/*");
                            openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            facebookDownloadFragment.startActivity(openIntent);
                            return;
                        } else {
                            openIntent = new Intent(facebookDownloadFragment.context, ActivityImagePreview.class);
                            openIntent.putExtra("path", facebookDownloadFragment.downloadedPath);
                            openIntent.putExtra("check", "wp");
                        }
                        // The reorder flag brings an existing instance of the target activity to
                        // the front instead of stacking a new one.
                        openIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        openIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        facebookDownloadFragment.startActivity(openIntent);

                        // Show an interstitial once enough clicks have been counted
                        if (!ApplicationDownloader.isPremium() && AppCounters.clickCount >= ApplicationDownloader.getAdCount()) {
                            try {
                                if (ActivityHome.interstitialAd != null) {
                                    ActivityHome.interstitialAd.show(facebookDownloadFragment.requireActivity());
                                    // The flag on AppOpenManager is raised right after the
                                    // interstitial is shown.
                                    AppOpenManager.isShowingAd = true;
                                    AppCounters.clickCount = 0;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        Toast.makeText(facebookDownloadFragment.context, "Data Deleted.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                InstaVideoFragment instaVideoFragment = (InstaVideoFragment) this.target;
                try {
                    // This branch leaves clickCount unchanged and, as in the second branch, does
                    // nothing for an empty path.
                    if (!instaVideoFragment.lastFilePath.equals("")) {
                        if (new File(instaVideoFragment.lastFilePath).exists()) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            // The MIME type comes from AppCounters.getMimeType on the file path.
                            intent.setType(AppCounters.getMimeType(instaVideoFragment.lastFilePath));

                            final File photoFile = new File(instaVideoFragment.lastFilePath);

                            final Uri uri = FileProvider.getUriForFile(instaVideoFragment.context, instaVideoFragment.context.getPackageName() + ".provider", photoFile);
                            intent.putExtra(Intent.EXTRA_STREAM, uri);
                            instaVideoFragment.startActivity(Intent.createChooser(intent, "Share via"));

                        } else {
                            Toast.makeText(instaVideoFragment.context, "Data Deleted.", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * kind picks the branch and target holds the screen object that the branch casts.
     */
    public final int kind;
    public final Object target;

    /**
     * The parameter to becomes kind and downloadFragment becomes target, whatever screen type is
     * passed.
     */
    public CardClickListener(int to, Object downloadFragment) {
        this.kind = to;
        this.target = downloadFragment;
    }
}
