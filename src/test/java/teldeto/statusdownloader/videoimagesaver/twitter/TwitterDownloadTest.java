/*
 * Opens the Twitter screen from the hub's Twitter tile and drives its download tab through the
 * clipboard, the paste and download buttons, and the downloaded tab. ReplacementServer is started
 * before each test. Files land in Download/All Video Downloader/Twitter_Saver on external storage.
 * The tests assert on the name shown in txtname, on file sizes against the served bytes, on the
 * alert's text1, on toasts and on the daily download count. setUp keeps the controller, the
 * activity and the first fragment in fields for the tests, and resetCounters clears the
 * AppCounters statics after each one.
 */
package teldeto.statusdownloader.videoimagesaver.twitter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static teldeto.statusdownloader.videoimagesaver.host.TestHost.served;
import static teldeto.statusdownloader.videoimagesaver.host.TestHost.waitFor;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import app.common.AppCounters;
import app.twitter.TwitterDownloadFragment;
import app.twitter.TwitterDownloadedFragment;
import server.ReplacementServer;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityImageSlider;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;
import teldeto.statusdownloader.videoimagesaver.twitter.activity.TwitterActivity;

/** The Twitter screen from the downloader hub, tweets looked up at the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class TwitterDownloadTest {
    /**
     * A tweet whose media are two photos, saved as tw_summit_1.jpg and tw_summit_2.jpg; the ?s=20
     * query stays in the link as it would be pasted.
     */
    private static final String PHOTOS = "https://twitter.com/peakviews/status/1700000000000000001?s=20";
    /**
     * A tweet with one video, saved as tw_kickoff.mp4.
     */
    private static final String VIDEO = "https://twitter.com/matchday/status/1700000000000000002";
    private ActivityController<TwitterActivity> screen;
    private TwitterActivity activity;
    private TwitterDownloadFragment fragment;
    private File folder;

    @Before
    public void openFromHub() throws Exception {
        ReplacementServer.start();
        ActivityMain hub = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // The tile click only records the intent; it is replayed below, so the Twitter screen gets
        // whatever the hub puts in it.
        hub.binding.homeContent.twitterImage.performClick();
        Intent started = shadowOf(hub).getNextStartedActivity();
        screen = Robolectric.buildActivity(TwitterActivity.class, started).setup();
        activity = screen.get();
        // Index 0 is the download tab; the downloaded tab is index 1, read in
        // downloadedTabListsNewestFirstAndOpensTheSlider.
        fragment = (TwitterDownloadFragment) activity.getSupportFragmentManager().getFragments().get(0);
        folder = new File(Environment.getExternalStorageDirectory(), "Download/All Video Downloader/Twitter_Saver");
        // the clipboard check that the tab posts when it shows, on an empty clipboard
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    @After
    public void resetCounters() {
        // The counters are statics that outlive the test, so they are zeroed to keep one test's
        // clicks and download state out of the next.
        AppCounters.clickCount = 0;
        AppCounters.downloadHandled = false;
    }

    /**
     * Puts plain text on the clipboard as a user copy would; both the paste button and the tab's
     * check when it shows read from here.
     */
    private void copy(String link) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", link));
    }

    private void pasteAndDownload(String link) {
        copy(link);
        activity.findViewById(R.id.btn_paste).performClick();
        // Advances the main looper by 300 ms after pasting, so work the paste posted has run
        // before download is pressed.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        activity.findViewById(R.id.btn_download).performClick();
    }

    /**
     * The name of the latest saved file as the tab shows it; tests wait on it to know that a
     * download has finished.
     */
    private String shownName() {
        return ((TextView) activity.findViewById(R.id.txtname)).getText().toString();
    }

    private static String alertText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null unless the latest dialog is showing and has the alert's text1 view, so
        // waiting for a non-null value waits for an alert to open.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.text1) != null
                ? ((TextView) dialog.findViewById(R.id.text1)).getText().toString() : null;
    }

    @Test
    public void photoAndVideoTweetsSaveTheirMedia() throws Exception {
        pasteAndDownload(PHOTOS);
        File first = new File(folder, "tw_summit_1.jpg");
        File second = new File(folder, "tw_summit_2.jpg");
        // The second photo's name is shown last, so waiting for it covers both photos.
        waitFor(() -> shownName().equals("tw_summit_2.jpg"));
        assertTrue(first.length() > 0 && second.length() > 0);

        pasteAndDownload(VIDEO);
        File video = new File(folder, "tw_kickoff.mp4");
        waitFor(() -> shownName().equals("tw_kickoff.mp4"));
        // Compared with the served bytes, so a truncated or wrong file fails.
        assertEquals(served("tw_kickoff.mp4").length, video.length());
        // Two photos plus one video make three files.
        assertEquals(3, folder.list().length);
        // Only the single download counts toward the daily limit (the count starts at 1).
        assertEquals(2, ApplicationDownloader.getDownloadCount());
        // the preview plays the saved video; share hands it on
        activity.findViewById(R.id.dialog).performClick();
        // Tapping the preview starts the player with the saved file's path as the "path" extra.
        assertEquals(video.getAbsolutePath(), shadowOf(activity).getNextStartedActivity().getStringExtra("path"));
        activity.findViewById(R.id.shareimg).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        // The same link again: the file already exists, so the tab shows a toast instead of
        // downloading, and the count stays at 2.
        pasteAndDownload(VIDEO);
        waitFor(() -> "Already downloaded".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, ApplicationDownloader.getDownloadCount());
    }

    @Test
    public void failedDownloadsShowTheErrorNotAnEarlierFile() throws Exception {
        // the media host has lost the second photo: the first stays, the batch reports the error
        pasteAndDownload("https://twitter.com/peakviews/status/1700000000000000005");
        // The batch ends in the error alert, while the first photo, saved before the failure, is
        // kept.
        waitFor(() -> alertText() != null);
        assertEquals("Something went wrong with this URL.", alertText());
        assertTrue(new File(folder, "tw_summit_1.jpg").exists());
        // The alert is dismissed before the next link because, as another test shows, a second
        // alert does not open while one is showing.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        pasteAndDownload(VIDEO);
        // A good video is saved in between, so the next failure could wrongly bring it back if its
        // state carried over.
        waitFor(() -> shownName().equals("tw_kickoff.mp4"));
        // and a lost video: the error again, not the video saved before
        pasteAndDownload("https://twitter.com/matchday/status/1700000000000000006");
        waitFor(() -> alertText() != null);
        // The preview stays hidden and the input keeps the failed link, so the kickoff video saved
        // earlier is not offered for this failure.
        assertEquals(View.GONE, activity.findViewById(R.id.dialog).getVisibility());
        assertEquals("https://twitter.com/matchday/status/1700000000000000006", ((TextView) activity.findViewById(R.id.et_text)).getText().toString());
        assertFalse(new File(folder, "tw_gone.mp4").exists());
    }

    @Test
    public void linkOnClipboardDownloadsWhenTheTabShowsAgain() throws Exception {
        // a playlist first: the next variant is saved under the post name
        copy("https://twitter.com/matchday/status/1700000000000000003");
        // Pausing and resuming makes the tab show again, which runs its clipboard check; the
        // download then starts without any button.
        screen.pause().resume();
        waitFor(() -> shownName().startsWith("tweetPosts_"));
        // The only file in the folder; its name has a generated part, so it is read back rather
        // than predicted.
        String name = folder.list()[0];
        assertTrue(name, name.startsWith("tweetPosts_") && name.endsWith(".mp4"));
        // The saved bytes match tw_highlights.mp4, the variant this playlist resolves to.
        assertEquals(served("tw_highlights.mp4").length, new File(folder, name).length());
    }

    @Test
    public void dailyLimitShowsPremiumDialogInsteadOfDownloading() throws Exception {
        // A count of 3 reaches the daily limit, so download opens the premium dialog instead of
        // fetching anything.
        ApplicationDownloader.setDownloadCount(3);
        pasteAndDownload(VIDEO);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.btnPurchase));
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        // The fragment records the date when it blocks; the next try the same day is checked
        // against it.
        assertEquals(fragment.currentDate, ApplicationDownloader.getCurrentDate());
        dialog.findViewById(R.id.txtNoThanks).performClick();
        // The same day the next try is blocked by the stored date, whatever the count.
        ApplicationDownloader.setDownloadCount(0);
        activity.findViewById(R.id.btn_download).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnPurchase));
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        // Gives any stray download time to run before checking that nothing was written; the
        // folder may never have been created, so list() can be null.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertTrue(folder.list() == null || folder.list().length == 0);
    }

    @Test
    public void unknownTweetAndForeignLinkShowTheAlertOnce() throws Exception {
        pasteAndDownload("https://twitter.com/x/status/1799999999999999999");
        waitFor(() -> alertText() != null);
        // An unknown tweet id is reported with the check-internet-connection message.
        assertEquals(activity.getString(R.string.check_internet_connection), alertText());
        // While one alert shows, no second one opens; after it is dismissed the next one does.
        fragment.showErrorDialog("second");
        assertEquals(activity.getString(R.string.check_internet_connection), alertText());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        // Runs the work that the dismissal posted, so the fragment sees the alert closed before
        // the next one.
        ShadowLooper.idleMainLooper();

        // A link that is not from Twitter gives "No URL found..." at once, without needing a wait.
        pasteAndDownload("https://example.com/watch?v=1");
        assertEquals("No URL found...", alertText());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        ShadowLooper.idleMainLooper();
        // Pressing download with the foreign link still in the input gives the generic error; the
        // progress bar stays hidden and no file is written.
        activity.findViewById(R.id.btn_download).performClick();
        assertEquals("Something went wrong with this URL.", alertText());
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        assertFalse(new File(folder, "tw_kickoff.mp4").exists());
    }

    @Test
    public void downloadedTabListsNewestFirstAndOpensTheSlider() throws Exception {
        // Two empty files with modification times of 1000 and 2000 ms, so their order on the saved
        // tab depends only on these times.
        folder.mkdirs();
        File older = new File(folder, "a.jpg");
        new FileOutputStream(older).close();
        older.setLastModified(1000);
        File newer = new File(folder, "b.mp4");
        new FileOutputStream(newer).close();
        newer.setLastModified(2000);
        activity.getSecondTab().performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.getViewPager().getCurrentItem());
        RecyclerView grid = activity.findViewById(R.id.rvfb);
        // The grid is measured and laid out by hand so that a view holder exists for position 0.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent slider = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityImageSlider.class.getName(), slider.getComponent().getClassName());
        // Position 0 is b.mp4, the newer file, and the slider receives the list in the same order.
        assertEquals(newer.getAbsolutePath(), slider.getStringArrayListExtra("arraylist").get(0));
        older.delete();
        newer.delete();
        folder.delete();
        // Resuming reloads the list from a folder that no longer exists, which gives zero items
        // and the empty layout.
        screen.pause().resume();
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, ((TwitterDownloadedFragment) activity.getSupportFragmentManager().getFragments().get(1)).emptyLayout.getVisibility());
        // Back on the second tab returns to the first tab instead of closing the screen.
        activity.onBackPressed();
        assertEquals(0, activity.getViewPager().getCurrentItem());
    }

    @Test
    public void linkSharedToTheAppLandsInTheInput() {
        // A text share with the tweet link inside other text; resolveActivity checks that
        // ACTION_SEND text/plain for this package lands on TwitterActivity.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(activity.getPackageName())
                .putExtra(Intent.EXTRA_TEXT, "Check out @peakviews's Tweet: " + PHOTOS);
        assertEquals(TwitterActivity.class.getName(), activity.getPackageManager().resolveActivity(share, 0).activityInfo.name);
        TwitterActivity shared = Robolectric.buildActivity(TwitterActivity.class, share).setup().get();
        // Only the link is put in the input, without the surrounding text.
        assertEquals(PHOTOS, ((TextView) shared.findViewById(R.id.et_text)).getText().toString());
    }
}
