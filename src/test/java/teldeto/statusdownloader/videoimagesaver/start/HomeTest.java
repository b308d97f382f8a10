/*
 * Robolectric tests of the home hub: the drawer and back handling, the three launchers, the rating
 * dialog, the cache entry, and the share and privacy entries. open() builds a fresh resumed home
 * before each test with the shared click counter at zero, and resetCounter() zeroes it again
 * afterwards so the counts checked here do not leak. next() idles the main looper, then reports
 * the next started intent's class name, or its action when it has no component, or null when
 * nothing started.
 */
package teldeto.statusdownloader.videoimagesaver.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.common.AppCounters;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityExit;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityWebBrowser;
import teldeto.statusdownloader.videoimagesaver.activity.FeedBackActivity;
import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.DpScrollableActivity;

/** The home hub. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private ActivityController<ActivityHome> screen;
    private ActivityHome home;

    @Before
    public void open() {
        AppCounters.clickCount = 0;
        // setup() runs create, start and resume, so the binding's views are ready to click.
        screen = Robolectric.buildActivity(ActivityHome.class).setup();
        home = screen.get();
    }

    @After
    public void resetCounter() {
        AppCounters.clickCount = 0;
    }

    /** Robolectric draws no frames: the drawer's slide is run here, frame by frame. */
    private static void settle(DrawerLayout drawer) {
        // 60 steps of 16 ms is just under one second of looper time; each step calls computeScroll
        // so the drawer's scroller moves forward and isDrawerOpen reflects the end of the slide.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    private String next() {
        // Idles first so any start posted to the looper is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    @Test
    public void drawerOpensAndBackClosesItThenOpensTheExitScreen() {
        // The version label shows the app's version name.
        assertEquals("1.0", home.binding.txtVersion.getText().toString());
        DrawerLayout drawer = home.binding.drawerLayout;
        // On home, the feedback text opens the drawer, not the feedback form.
        home.binding.txtFeedback.performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // The first back only closes the open drawer and starts nothing; the second back, with the
        // drawer closed, opens the exit screen.
        home.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertNull(next());
        home.onBackPressed();
        assertEquals(ActivityExit.class.getName(), next());
    }

    @Test
    public void launchersOpenTheirScreensAndCountClicks() {
        home.binding.imgDownloader.performClick();
        assertEquals(ActivityMain.class.getName(), next());
        home.binding.imgBrowser.performClick();
        assertEquals(ActivityWebBrowser.class.getName(), next());
        home.binding.imgMore.performClick();
        assertEquals(DpScrollableActivity.class.getName(), next());
        // Each of the three launchers adds one to the shared counter, giving 3.
        assertEquals(3, AppCounters.clickCount);
    }

    @Test
    public void lowRatingOpensFeedbackHighRatingOpensTheStoreOnce() {
        // Picking the second star and submitting opens feedback; picking the fifth star opens the
        // store through a market URI and saves check_rate as true in the "rate" preferences.
        home.binding.txtRateApp.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.img2).performClick();
        dialog.findViewById(R.id.txt_submit).performClick();
        assertEquals(FeedBackActivity.class.getName(), next());

        home.binding.rateLayout.performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.img5).performClick();
        dialog.findViewById(R.id.txt_submit).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
        assertTrue(home.getSharedPreferences("rate", 0).getBoolean("check_rate", false));

        // Once check_rate is set, a later rate tap shows a toast saying the rating is already
        // given.
        home.binding.txtRateApp.performClick();
        assertEquals("The rate is already given", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cacheEntryClearsTheCacheAndShowsTheNewSize() throws Exception {
        File cached = new File(home.getCacheDir(), "page.tmp");
        // 2048 bytes are written to the cache dir, and a pause and resume recompute the label,
        // which then reads "2 kB".
        Files.write(cached.toPath(), new byte[2048]);
        screen.pause().resume();
        assertEquals("2 kB", home.binding.txtCache.getText().toString());
        // Clicking the cache entry deletes the file and relabels the size as "0 Bytes".
        home.binding.cacheLayout.performClick();
        assertFalse(cached.exists());
        assertEquals("0 Bytes", home.binding.txtCache.getText().toString());
    }

    @Test
    public void shareSendsTheStoreLink() {
        // Share starts a chooser around an ACTION_SEND whose text ends with a space and the store
        // link for this package.
        home.binding.shareLayout.performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" https://play.google.com/store/apps/details?id=" + home.getPackageName()));
        // The privacy entry opens the policy page by its URL.
        home.binding.privacyLayout.performClick();
        assertEquals("https://policy.example/home", shadowOf(home).getNextStartedActivity().getDataString());
    }
}
