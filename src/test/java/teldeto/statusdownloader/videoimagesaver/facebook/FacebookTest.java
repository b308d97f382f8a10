/*
 * Drives the Facebook download screen, reached from the hub, through video, photo, refused-link,
 * download-limit and signed-in story cases. Every test starts with open, which starts
 * ReplacementServer, puts a link on the clipboard, opens the screen from the hub's intent and
 * waits until the fragment has taken that link into selectedUrl; close then tears the screen down.
 * fetchCards presses the fetch button and waits for a new dialog carrying the SD and HD download
 * buttons. shownCards tests for such a dialog, and text reads a TextView from a dialog or a view.
 * signIn posts the login form itself, copies the Set-Cookie headers into CookieManager and fires
 * the page-finished callback with the redirect target.
 */
package teldeto.statusdownloader.videoimagesaver.facebook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static teldeto.statusdownloader.videoimagesaver.host.TestHost.served;
import static teldeto.statusdownloader.videoimagesaver.host.TestHost.waitFor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import app.facebook.FacebookDownloadFragment;
import app.facebook.FacebookDownloadedFragment;
import helper.MediaHelper;
import server.ReplacementServer;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.activity.FbVideoDownloadActivity;
import teldeto.statusdownloader.videoimagesaver.activity.LoginActivity;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;

/** The Facebook downloader, reached from the downloader hub, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class FacebookTest {
    /**
     * Kept so close can move this same controller through pause, stop and destroy; it stays null
     * if a test fails before open builds the screen.
     */
    private ActivityController<FbVideoDownloadActivity> screen;
    /**
     * The downloader tab, whose fields the tests read and set directly.
     */
    private FacebookDownloadFragment fb;

    /** Copies the link, as a user does before opening the screen, whose resume reads the clipboard. */
    private void open(String copied) throws Exception {
        ReplacementServer.start();
        ActivityMain hub = Robolectric.buildActivity(ActivityMain.class).setup().get();
        ((ClipboardManager) hub.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", copied));
        hub.binding.homeContent.facebookImage.performClick();
        screen = Robolectric.buildActivity(FbVideoDownloadActivity.class, shadowOf(hub).getNextStartedActivity()).setup();
        // Index 0 is the download fragment; index 1 is read later, after the downloads tab is
        // opened.
        fb = (FacebookDownloadFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        // An empty copy, as in the sign-in test, ends the wait once selectedUrl is empty.
        waitFor(() -> fb.selectedUrl.equals(copied));
    }

    /** The screen unregisters from the event bus, which outlives the test's application. */
    @After
    public void close() {
        if (screen != null) {
            // The lifecycle order, starting from the resumed state that setup left.
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void videoPageGivesSdAndHdCardsAndTheSdCardSavesTheServersFile() throws Exception {
        open("https://www.facebook.com/watch/?v=2001");
        // Paste moves the clipboard link into the URL field.
        click(R.id.tv_paste);
        assertEquals("https://www.facebook.com/watch/?v=2001", fb.etUrl.getText().toString());
        Dialog cards = fetchCards();
        // Titles are the two file names, and the details are formatSize of each file's byte
        // length, so the expected text follows whatever served returns.
        assertEquals("fb_goal_sd.mp4", text(cards, R.id.txt_sdtitle));
        assertEquals("fb_goal_hd.mp4", text(cards, R.id.txt_hdtitle));
        assertEquals(MediaHelper.formatSize(served("fb_goal_sd.mp4").length), text(cards, R.id.txt_sddetails));
        assertEquals(MediaHelper.formatSize(served("fb_goal_hd.mp4").length), text(cards, R.id.txt_hddetails));

        cards.findViewById(R.id.btn_sddownload).performClick();
        // downloadedPath is empty until the SD save finishes, which is what the wait relies on;
        // the file is named after its card title inside saveDir.
        waitFor(() -> !fb.downloadedPath.isEmpty());
        File saved = new File(fb.saveDir, "fb_goal_sd.mp4");
        assertEquals(saved.getPath(), fb.downloadedPath);
        assertArrayEquals(served("fb_goal_sd.mp4"), Files.readAllBytes(saved.toPath()));
        assertEquals(2, ApplicationDownloader.getDownloadCount());
        assertEquals(View.VISIBLE, fb.cardPreview.getVisibility());
        assertEquals(View.VISIBLE, fb.imgPlay.getVisibility());

        click(R.id.shareimg);
        // The share button starts a chooser, whose wrapped share intent sits in EXTRA_INTENT and
        // points at the saved file through EXTRA_STREAM.
        Intent share = shadowOf(screen.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("/fb_goal_sd.mp4"));
        click(R.id.dialog);
        Intent play = shadowOf(screen.get()).getNextStartedActivity();
        // The player's class name is built from LoginActivity's package, since both share it.
        assertEquals(LoginActivity.class.getPackage().getName() + ".VideoPlayActivity", play.getComponent().getClassName());
        assertEquals(saved.getPath(), play.getStringExtra("path"));

        // The same link again: the card says so once, and nothing is fetched twice.
        fb.etUrl.setText("https://www.facebook.com/watch/?v=2001");
        // Fetching the same link again still shows cards, but SD download only toasts, and saveDir
        // keeps its one file.
        fetchCards().findViewById(R.id.btn_sddownload).performClick();
        assertEquals("Already Downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(1, fb.saveDir.list().length);
    }

    @Test
    public void pagesWithoutAVideoGiveNoCard() throws Exception {
        open("https://www.facebook.com/photo/?fbid=2002");
        // A photo page gives no video, so fetching saves the image straight into saveDir and no
        // card dialog shows.
        click(R.id.login_btn1);
        waitFor(() -> !fb.downloadedPath.isEmpty());
        assertArrayEquals(served("fb_lake.jpg"), Files.readAllBytes(new File(fb.saveDir, "fb_lake.jpg").toPath()));
        assertFalse(shownCards());

        // A private video, signed out: the login wall has no video and the generic icon.
        fb.etUrl.setText("https://m.facebook.com/watch/?v=2003");
        // Compared against the dialog shown before the click, because an older dialog would pass a
        // plain non-null check.
        Dialog before = ShadowDialog.getLatestDialog();
        click(R.id.login_btn1);
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        assertFalse(shownCards());
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.btn_loginFacebook).getVisibility());
        // The blocked link is kept under "link" in ratePreferences, and saveDir still holds only
        // the photo.
        assertEquals("https://m.facebook.com/watch/?v=2003", fb.ratePreferences.getString("link", ""));
        assertEquals(1, fb.saveDir.list().length);
    }

    @Test
    public void otherLinksAreRefusedAndTheDailyLimitOffersPremium() throws Exception {
        // A link from another host is refused with the same alert on paste and on fetch, while
        // text with no link at all only toasts enter_valid_url.
        open("https://www.example.com/watch/?v=2001");
        click(R.id.tv_paste);
        assertEquals("Please enter valid URL for download facebook posts, try different URL.", text(ShadowDialog.getLatestDialog(), R.id.text1));
        fb.etUrl.setText("https://www.example.com/watch/?v=2001");
        Dialog pasteAlert = ShadowDialog.getLatestDialog();
        click(R.id.login_btn1);
        // A different dialog proves that fetch raised its own alert, not the one paste left.
        assertNotSame(pasteAlert, ShadowDialog.getLatestDialog());
        assertEquals("Please enter valid URL for download facebook posts, try different URL.", text(ShadowDialog.getLatestDialog(), R.id.text1));
        fb.etUrl.setText("watch this");
        click(R.id.login_btn1);
        assertEquals(fb.getString(R.string.enter_valid_url), ShadowToast.getTextOfLatestToast());

        // With the count set to 3, the next fetch shows the purchase button instead of cards, and
        // the fragment's currentDate matches the application's.
        ApplicationDownloader.setDownloadCount(3);
        fb.etUrl.setText("https://www.facebook.com/watch/?v=2001");
        click(R.id.login_btn1);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btnPurchase).isShown());
        assertEquals(fb.currentDate, ApplicationDownloader.getCurrentDate());
    }

    @Test
    public void signInShowsFriendsStoriesOneOfWhichIsSavedIntoTheDownloadsTab() throws Exception {
        // An empty clipboard starts the screen signed out, with the switch off and the story row
        // hidden.
        open("");
        assertFalse(fb.sLogin.isChecked());
        assertEquals(View.GONE, fb.storyll.getVisibility());
        click(R.id.btn_loginFB);
        // The login page starts for result; its result code and intent are handed back, which
        // turns the switch on and shows the stories.
        ShadowActivity.IntentForResult request = shadowOf(screen.get()).getNextStartedActivityForResult();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, request.intent).setup().get();
        signIn(login, "dana@example.com", "dana-pass");
        shadowOf(screen.get()).receiveResult(request.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertTrue(fb.sLogin.isChecked());
        assertEquals(View.VISIBLE, fb.storyll.getVisibility());

        RecyclerView friends = fb.rvStoryList;
        // Stories load after sign-in, so the wait holds until row 0 is bound; a single friend is
        // listed.
        waitFor(() -> friends.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, friends.getAdapter().getItemCount());
        assertEquals("Eli Park", text(friends.findViewHolderForAdapterPosition(0).itemView, R.id.username));
        friends.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dp).performClick();
        RecyclerView stories = fb.rvUserStoriesList;
        // Tapping the friend's picture fills the second list with two stories; row 1 is the video
        // that is downloaded next.
        waitFor(() -> stories.findViewHolderForAdapterPosition(1) != null);
        assertEquals(View.VISIBLE, stories.getVisibility());
        assertEquals(2, stories.getAdapter().getItemCount());
        View video = stories.findViewHolderForAdapterPosition(1).itemView;
        video.findViewById(R.id.tv_download).performClick();
        // The row shows ll_download_show once the save ends; saveDir then holds one file, taken as
        // the saved story.
        waitFor(() -> video.findViewById(R.id.ll_download_show).getVisibility() == View.VISIBLE);
        File saved = new File(fb.saveDir, fb.saveDir.list()[0]);
        assertArrayEquals(served("fb_story_eli_2.mp4"), Files.readAllBytes(saved.toPath()));

        // Opening the downloads tab adds the second fragment, whose grid lists the one saved
        // story; tapping it passes that path first in "arraylist".
        screen.get().findViewById(R.id.download).performClick();
        FacebookDownloadedFragment downloads = (FacebookDownloadedFragment) screen.get().getSupportFragmentManager().getFragments().get(1);
        RecyclerView grid = downloads.getView().findViewById(R.id.rvfb);
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_insta).performClick();
        Intent slider = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(saved.getPath(), slider.getStringArrayListExtra("arraylist").get(0));

        // Logout forgets the session: its cookie and the signed-in mark.
        click(R.id.btn_loginFB);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the logout work the confirm button posted before the checks read the cookie
        // and the storyCache login mark.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", MediaHelper.cookie(screen.get()));
        assertFalse(fb.storyCache.isLoggedIn());
        assertEquals(View.GONE, fb.storyll.getVisibility());
    }

    private void click(int id) {
        fb.getView().findViewById(id).performClick();
    }

    private Dialog fetchCards() throws Exception {
        // Noting the dialog shown before the click means only a new card dialog ends the wait, and
        // both the SD and HD buttons must then be visible.
        Dialog before = ShadowDialog.getLatestDialog();
        click(R.id.login_btn1);
        waitFor(() -> ShadowDialog.getLatestDialog() != before && shownCards());
        Dialog cards = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, cards.findViewById(R.id.btn_sddownload).getVisibility());
        assertEquals(View.VISIBLE, cards.findViewById(R.id.btn_hddownload).getVisibility());
        return cards;
    }

    private static boolean shownCards() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // True only for a showing dialog that has the SD button, which tells a card dialog apart
        // from the alerts.
        return latest != null && latest.isShowing() && latest.findViewById(R.id.btn_sddownload) != null;
    }

    private static String text(Object holder, int id) {
        // A Dialog is searched with its own findViewById; anything else is cast to View, and other
        // types throw ClassCastException.
        View view = holder instanceof Dialog ? ((Dialog) holder).findViewById(id) : ((View) holder).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /**
     * The sign-in page's part, as a user's login does it: the form posted to the server, the
     * cookies it sets kept by the browser, the page-finished callback of the page it leads to.
     */
    private static void signIn(LoginActivity login, String email, String password) throws Exception {
        // The form goes out through HttpURLConnection, so the cookies come from the server's own
        // answer.
        HttpURLConnection form = (HttpURLConnection) new URL("https://m.facebook.com/login/").openConnection();
        form.setRequestMethod("POST");
        form.setDoOutput(true);
        // Redirects are not followed, so the 302 and its Set-Cookie headers stay on this response.
        form.setInstanceFollowRedirects(false);
        try (OutputStream out = form.getOutputStream()) {
            out.write(("email=" + email + "&pass=" + password).getBytes());
        }
        assertEquals(302, form.getResponseCode());
        // Key 0 is the status line, whose key is null, so the loop starts at 1 and stops at the
        // first null key; each Set-Cookie value is stored for the mobile site.
        for (int i = 1; form.getHeaderFieldKey(i) != null; i++) {
            if (form.getHeaderFieldKey(i).equalsIgnoreCase("Set-Cookie")) {
                CookieManager.getInstance().setCookie("https://m.facebook.com/", form.getHeaderField(i));
            }
        }
        // The Location target stands for the page that finished loading, and the login page
        // finishes in response.
        shadowOf(login.webView).getWebViewClient().onPageFinished(login.webView, form.getHeaderField("Location"));
        assertTrue(login.isFinishing());
    }
}
