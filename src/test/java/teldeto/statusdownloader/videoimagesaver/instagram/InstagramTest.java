/*
 * Drives the Instagram post and story screens from the downloader hub. Sign-in posts the login
 * form to the server and hands its cookies to the login activity's WebView client. openPostScreen,
 * paste, download and signIn are the shared steps: each test opens a screen, signs in when needed,
 * pastes links through the clipboard and waits on the saved file or a dialog. AppPreferences keeps
 * a static instance, which is nulled before and after each test so no stored session carries over.
 * Saved files are compared byte for byte with TestHost.served.
 */
package teldeto.statusdownloader.videoimagesaver.instagram;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static teldeto.statusdownloader.videoimagesaver.host.TestHost.served;
import static teldeto.statusdownloader.videoimagesaver.host.TestHost.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import app.facebook.InstaDownloadedFragment;
import app.facebook.InstaVideoFragment;
import app.instagram.AppPreferences;
import server.ReplacementServer;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.activity.InstaStoriesActivity;
import teldeto.statusdownloader.videoimagesaver.activity.InstaVideoDownloadActivity;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityLoginAuth;

/** Instagram posts and stories, reached from the downloader hub, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class InstagramTest {
    /**
     * Built fresh before every test, after the server is running.
     */
    private ActivityMain hub;

    @Before
    public void openHub() throws Exception {
        ReplacementServer.start();
        // Clearing the singleton before the hub is built means no session held in it from an
        // earlier test is seen.
        AppPreferences.instance = null;
        hub = Robolectric.buildActivity(ActivityMain.class).setup().get();
    }

    @After
    public void forgetPreferences() {
        AppPreferences.instance = null;
    }

    @Test
    public void signedInCarouselLinkSavesEveryItemThenSharesAndOpensTheLast() throws Exception {
        InstaVideoFragment insta = openPostScreen();
        insta.getView().findViewById(R.id.RLLoginInstagram).performClick();
        // After sign-in the user id, session cookie and csrf are in AppPreferences, and the
        // default preferences key "pull" holds the cookie string in the form "ds_user_id=...;
        // sessionid=...;".
        signIn(insta.requireActivity(), "carla.art", "carla-pass");
        AppPreferences prefs = AppPreferences.getInstance(insta.context);
        assertTrue(prefs.isInstaLogin());
        assertEquals("1003", prefs.getPref("user_id"));
        assertTrue(prefs.getPref("Cookies").contains("sessionid=" + prefs.getPref("session_id")));
        assertFalse(prefs.getPref("csrf").isEmpty());
        assertEquals("ds_user_id=1003; sessionid=" + prefs.getPref("session_id") + ";",
                PreferenceManager.getDefaultSharedPreferences(insta.context).getString("pull", ""));

        // The ?igsh query does not keep the post from being found; each of its three items, two
        // photos and one video, is saved under its served name.
        download(insta, "https://www.instagram.com/p/CTrip003/?igsh=x");
        for (String name : new String[]{"ig_trip_1.jpg", "ig_trip_2.mp4", "ig_trip_3.jpg"}) {
            assertArrayEquals(name, served(name), Files.readAllBytes(new File(insta.saveFolder, name).toPath()));
        }
        // The counter does not count files: three files were saved, yet it reads 2.
        assertEquals(2, ApplicationDownloader.getDownloadCount());
        // The card shows the last item, and the link field is cleared after success.
        assertEquals("ig_trip_3.jpg", insta.titleText.getText().toString());
        assertEquals("", insta.linkInput.getText().toString());

        insta.getView().findViewById(R.id.shareimg).performClick();
        Intent share = shadowOf(insta.requireActivity()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("/ig_trip_3.jpg"));
        // Tapping the card opens the image preview with lastFilePath, the last item saved.
        insta.dialogCard.performClick();
        Intent open = shadowOf(insta.requireActivity()).getNextStartedActivity();
        assertEquals("ActivityImagePreview", open.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(insta.lastFilePath, open.getStringExtra("path"));

        // The download tab adds a second fragment at index 1, whose first row opens the slider
        // with all three saved paths, starting at position 0.
        insta.requireActivity().findViewById(R.id.download).performClick();
        InstaDownloadedFragment downloads = (InstaDownloadedFragment) insta.getParentFragmentManager().getFragments().get(1);
        RecyclerView grid = downloads.getView().findViewById(R.id.rvdownload);
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_insta).performClick();
        Intent slider = shadowOf(insta.requireActivity()).getNextStartedActivity();
        assertEquals(3, slider.getStringArrayListExtra("arraylist").size());
        assertEquals(0, slider.getIntExtra("pos", -1));
    }

    @Test
    public void repeatedLinkSaysAlreadyDownloadedAndTheNextLinkSavesOnlyItsOwnMedia() throws Exception {
        InstaVideoFragment insta = openPostScreen();
        insta.getView().findViewById(R.id.RLLoginInstagram).performClick();
        signIn(insta.requireActivity(), "anna.travels", "anna-pass");
        // The first link saves one photo; pasting it again gives "Already downloaded", and a reel
        // link then adds exactly one more file.
        download(insta, "https://www.instagram.com/p/CSunset001/");
        assertArrayEquals(served("ig_sunset.jpg"), Files.readAllBytes(new File(insta.saveFolder, "ig_sunset.jpg").toPath()));

        paste(insta, "https://www.instagram.com/p/CSunset001/");
        insta.getView().findViewById(R.id.login_btn1).performClick();
        waitFor(() -> "Already downloaded".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Already downloaded", ShadowToast.getTextOfLatestToast());

        download(insta, "https://www.instagram.com/reel/CBeach002/");
        // Exactly two files, so the reel link saved only its own video.
        assertEquals(2, insta.saveFolder.list().length);
        assertArrayEquals(served("ig_beach.mp4"), Files.readAllBytes(new File(insta.saveFolder, "ig_beach.mp4").toPath()));
        // For a video the card opens the player rather than the preview.
        insta.dialogCard.performClick();
        assertEquals("VideoPlayActivity", shadowOf(insta.requireActivity()).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void aFailedLinkLeavesNothingToTheNextOne() throws Exception {
        InstaVideoFragment insta = openPostScreen();
        insta.getView().findViewById(R.id.RLLoginInstagram).performClick();
        signIn(insta.requireActivity(), "anna.travels", "anna-pass");
        // a profile link the server does not know, then a post link: the post is saved
        paste(insta, "https://instagram.com/nobody.here/");
        // An unknown profile shows a dialog that must be dismissed with ok_btn before the next
        // link.
        insta.getView().findViewById(R.id.login_btn1).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        download(insta, "https://www.instagram.com/p/CSunset001/");
        // a post whose photo the server has lost: no file shown, the link stays for a retry
        paste(insta, "https://www.instagram.com/p/CLost004/");
        insta.getView().findViewById(R.id.login_btn1).performClick();
        // For a post whose photo is missing, the card is hidden, the link field keeps its text and
        // no file is written.
        waitFor(() -> insta.dialogCard.getVisibility() == View.GONE);
        assertEquals("https://www.instagram.com/p/CLost004/", insta.linkInput.getText().toString());
        assertFalse(new File(insta.saveFolder, "ig_lost.jpg").exists());
    }

    @Test
    public void linksThatAreNotPostsAreRefusedAndTheDailyLimitOffersPremium() throws Exception {
        InstaVideoFragment insta = openPostScreen();
        // Both a host other than Instagram and a stories link get this same dialog text.
        String refused = "Please enter valid URL for download instagram posts or reels, try different URL.";
        for (String link : new String[]{"https://www.example.com/p/CTrip003/", "https://www.instagram.com/stories/ben.cooks/3101/"}) {
            paste(insta, link);
            insta.getView().findViewById(R.id.login_btn1).performClick();
            assertEquals(link, refused, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text1)).getText().toString());
            ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        }
        // Text that is not a URL gets a toast instead of the dialog.
        paste(insta, "not a link");
        insta.getView().findViewById(R.id.login_btn1).performClick();
        assertEquals(insta.getString(R.string.enter_valid_url), ShadowToast.getTextOfLatestToast());

        // With the count at 3 the premium dialog shows, the stored date equals today's and nothing
        // is saved.
        ApplicationDownloader.setDownloadCount(3);
        paste(insta, "https://www.instagram.com/p/CTrip003/");
        insta.getView().findViewById(R.id.login_btn1).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btnPurchase).isShown());
        assertEquals(insta.dateString, ApplicationDownloader.getCurrentDate());
        assertEquals(0, insta.saveFolder.list().length);
    }

    @Test
    public void signedOutPostOpensTheLoginSheetWhoseLoginLoadsTraysAndLogoutClearsBothStores() throws Exception {
        InstaVideoFragment insta = openPostScreen();
        // Signed out, a post link opens the login sheet and keeps the link in preferences under
        // "link".
        paste(insta, "https://www.instagram.com/p/CTrip003/");
        insta.getView().findViewById(R.id.login_btn1).performClick();
        waitFor(() -> insta.loginSheet.isShowing());
        assertTrue(insta.loginSheet.isShowing());
        assertEquals("https://www.instagram.com/p/CTrip003/", insta.prefs.getString("link", ""));

        // Signing in from the sheet loads two trays; opening the first lists its two stories.
        insta.loginView.findViewById(R.id.btn_logininsta).performClick();
        signIn(insta.requireActivity(), "anna.travels", "anna-pass");
        RecyclerView trays = insta.userList;
        waitFor(() -> trays.findViewHolderForAdapterPosition(0) != null);
        assertEquals(2, trays.getAdapter().getItemCount());
        trays.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> insta.storiesList.getAdapter() != null);
        assertEquals(2, insta.storiesList.getAdapter().getItemCount());

        // While signed in, the login icon asks to log out. Confirming must clear the session, user
        // id, cookies and csrf in AppPreferences and empty "pull", hide the trays and show the
        // login icon again.
        insta.getView().findViewById(R.id.RLLoginInstagram).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppPreferences prefs = AppPreferences.getInstance(insta.context);
        assertFalse(prefs.isInstaLogin());
        assertEquals("", prefs.getPref("session_id") + prefs.getPref("user_id") + prefs.getPref("Cookies") + prefs.getPref("csrf"));
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(insta.context).getString("pull", null));
        assertEquals(View.GONE, trays.getVisibility());
        assertEquals(View.VISIBLE, insta.loginIcon.getVisibility());
    }

    @Test
    public void storiesScreenShowsLoginSignedOutAndAfterSignInTheTraysAndATraysStoriesToSave() throws Exception {
        // The stories screen starts signed out: login prompt shown, tray list hidden and without
        // an adapter.
        hub.binding.homeContent.instaStoryText.performClick();
        InstaStoriesActivity stories = Robolectric.buildActivity(InstaStoriesActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        RecyclerView trays = stories.findViewById(R.id.RVUserList);
        RecyclerView grid = stories.findViewById(R.id.RVStories);
        assertEquals(View.VISIBLE, stories.findViewById(R.id.lllogin).getVisibility());
        assertEquals(View.VISIBLE, stories.findViewById(R.id.tvLogin).getVisibility());
        assertEquals(View.GONE, trays.getVisibility());
        assertNull(trays.getAdapter());

        stories.findViewById(R.id.tvLogin).performClick();
        signIn(stories, "anna.travels", "anna-pass");
        // Waiting for position 1 makes sure both trays are bound before their names are read.
        waitFor(() -> trays.findViewHolderForAdapterPosition(1) != null);
        assertEquals(View.GONE, stories.findViewById(R.id.lllogin).getVisibility());
        assertEquals("Ben Cooks", ((TextView) trays.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.real_name)).getText().toString());
        assertEquals("Carla Art", ((TextView) trays.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.real_name)).getText().toString());
        trays.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, grid.getAdapter().getItemCount());

        View story = grid.findViewHolderForAdapterPosition(0).itemView;
        // Saving a story writes it under Insta_Saver as story_3101_1002.png rather than the served
        // file's name, and the downloaded marker then shows.
        story.findViewById(R.id.tv_download).performClick();
        waitFor(() -> story.findViewById(R.id.ll_download_show).getVisibility() == View.VISIBLE);
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/All Video Downloader/Insta_Saver/story_3101_1002.png");
        assertArrayEquals(served("ig_story_ben_1.jpg"), Files.readAllBytes(saved.toPath()));
        story.findViewById(R.id.share).performClick();
        Intent share = shadowOf(stories).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("/story_3101_1002.png"));

        // Log out, then in again: the grid shows the tray's stories once more.
        stories.findViewById(R.id.RLLoginInstagram).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After log-out the story grid is hidden and "pull" is empty; signing in again and
        // choosing the second tray shows its single story.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(stories).getString("pull", null));
        assertEquals(View.GONE, grid.getVisibility());
        stories.findViewById(R.id.RLLoginInstagram).performClick();
        signIn(stories, "anna.travels", "anna-pass");
        waitFor(() -> trays.findViewHolderForAdapterPosition(1) != null);
        trays.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, grid.getVisibility());
    }

    /**
     * Opens the post screen from the hub's Instagram tile; the first fragment there is the post
     * downloader.
     */
    private InstaVideoFragment openPostScreen() {
        hub.binding.homeContent.instaImage.performClick();
        InstaVideoDownloadActivity screen = Robolectric.buildActivity(InstaVideoDownloadActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        return (InstaVideoFragment) screen.getSupportFragmentManager().getFragments().get(0);
    }

    /** Copies the link and presses the screen's paste button. */
    private static void paste(InstaVideoFragment insta, String link) {
        ((ClipboardManager) insta.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", link));
        // Pasting must fill the link field with the exact clipboard text.
        insta.getView().findViewById(R.id.tv_paste).performClick();
        assertEquals(link, insta.linkInput.getText().toString());
    }

    /** Pastes the link, presses download and waits until the preview card shows a newly saved file. */
    private static void download(InstaVideoFragment insta, String link) throws Exception {
        // The path from before the paste is kept, so a card left by an earlier download does not
        // end the wait.
        String before = insta.lastFilePath;
        paste(insta, link);
        insta.getView().findViewById(R.id.login_btn1).performClick();
        waitFor(() -> !insta.lastFilePath.equals(before) && insta.dialogCard.getVisibility() == View.VISIBLE);
        assertTrue(insta.lastFilePath, new File(insta.lastFilePath).exists());
    }

    /**
     * The sign-in page's part, as a user's login does it: the login form posted to the server, the
     * cookies it sets kept by the browser, the page-finished callback; then the result handed back.
     */
    private static void signIn(Activity host, String user, String password) throws Exception {
        // Consumes the activity the screen started for a result, which is built as the login
        // screen.
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        ActivityLoginAuth login = Robolectric.buildActivity(ActivityLoginAuth.class, request.intent).setup().get();
        // The form post must get a 200 answer from the server.
        HttpURLConnection form = (HttpURLConnection) new URL("https://www.instagram.com/accounts/login/ajax/").openConnection();
        form.setRequestMethod("POST");
        form.setDoOutput(true);
        try (OutputStream out = form.getOutputStream()) {
            out.write(("username=" + user + "&password=" + password).getBytes());
        }
        assertEquals(200, form.getResponseCode());
        // Header index 0 is the status line, so keys are scanned from 1 until null; each
        // Set-Cookie is stored for the site, as a browser would keep it.
        for (int i = 1; form.getHeaderFieldKey(i) != null; i++) {
            if (form.getHeaderFieldKey(i).equalsIgnoreCase("Set-Cookie")) {
                CookieManager.getInstance().setCookie("https://www.instagram.com/", form.getHeaderField(i));
            }
        }
        // The login screen must finish on this page-finished callback; its result code and intent
        // are then handed back to the host.
        shadowOf(login.webView).getWebViewClient().onPageFinished(login.webView, "https://www.instagram.com/");
        assertTrue(login.isFinishing());
        shadowOf(host).receiveResult(request.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    }
}
