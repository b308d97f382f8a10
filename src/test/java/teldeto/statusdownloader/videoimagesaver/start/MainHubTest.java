/*
 * Robolectric tests of the downloader hub opened from home: its launchers, the drawer entries, the
 * albums panel with its back handling, and the profile search with its input check and daily
 * limit. The field initializer builds home, clicks the downloader launcher and builds the hub from
 * the intent that click fired. click() presses a view, idles the main looper and reports the next
 * started intent as a class name, else a data string, else null. search() types into the search
 * box and presses search through click().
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
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import app.common.AppCounters;
import app.databinding.HomeContentBinding;
import app.facebook.AlbumsFragment;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityPremium;
import teldeto.statusdownloader.videoimagesaver.activity.FbVideoDownloadActivity;
import teldeto.statusdownloader.videoimagesaver.activity.FeedBackActivity;
import teldeto.statusdownloader.videoimagesaver.activity.InstaStoriesActivity;
import teldeto.statusdownloader.videoimagesaver.activity.InstaVideoDownloadActivity;
import teldeto.statusdownloader.videoimagesaver.activity.WhatsAppStatusActivity;
import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.DpScrollableActivity;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpLoading;
import teldeto.statusdownloader.videoimagesaver.hashtag.TagHomeActivity;
import teldeto.statusdownloader.videoimagesaver.twitter.activity.TwitterActivity;

/** The downloader hub, opened from home. */
@RunWith(RobolectricTestRunner.class)
public class MainHubTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own freshly built
     * hub.
     */
    private final ActivityMain main = fromHome();

    private static ActivityMain fromHome() {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        home.binding.imgDownloader.performClick();
        return Robolectric.buildActivity(ActivityMain.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @After
    public void resetCounter() {
        AppCounters.clickCount = 0;
    }

    private String click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // This gives the class name for screens inside the app, the data URI for browser or store
        // intents, and null when nothing started.
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    private String search(String text) {
        main.binding.homeContent.dpEditText.setText(text);
        return click(main.binding.homeContent.searchImage);
    }

    @Test
    public void everyLauncherOpensItsScreen() {
        HomeContentBinding content = main.binding.homeContent;
        // Each launcher opens its own screen, and the premium animation opens the premium screen.
        assertEquals(WhatsAppStatusActivity.class.getName(), click(content.whatsappImage));
        assertEquals(InstaVideoDownloadActivity.class.getName(), click(content.instaImage));
        assertEquals(InstaStoriesActivity.class.getName(), click(content.instaStoryText));
        assertEquals(FbVideoDownloadActivity.class.getName(), click(content.facebookImage));
        assertEquals(TwitterActivity.class.getName(), click(content.twitterImage));
        assertEquals(TagHomeActivity.class.getName(), click(content.tagHomeImage));
        assertEquals(DpScrollableActivity.class.getName(), click(content.dpCreatorText));
        assertEquals(ActivityPremium.class.getName(), click(content.premiumLottie));
    }

    @Test
    public void drawerEntries() throws Exception {
        // Writes 100 bytes to the cache; clearing it starts nothing, deletes the file and shows "0
        // Bytes".
        File cached = new File(main.getCacheDir(), "page.tmp");
        Files.write(cached.toPath(), new byte[100]);
        assertNull(click(main.binding.cacheLayout));
        assertFalse(cached.exists());
        assertEquals("0 Bytes", main.binding.cacheText.getText().toString());
        assertEquals(FeedBackActivity.class.getName(), click(main.binding.feedLayout));
        // Privacy opens its page by URL, and share's chooser wraps a send intent whose text holds
        // the store link for this package.
        assertEquals("https://site.example/home", click(main.binding.privacyPolicyLayout));
        main.binding.shareLayout.performClick();
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + main.getPackageName()));

        // Choosing the fourth star and submitting opens the store page over https, unlike home's
        // market URI, and records check_rate as true.
        main.binding.rateAppLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.img4).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(),
                click(dialog.findViewById(R.id.txt_submit)));
        assertTrue(main.getSharedPreferences("rate", 0).getBoolean("check_rate", false));
    }

    @Test
    public void myCreationShowsTheAlbumsAndBackClosesThemThenReturnsHome() {
        // "My creation" shows the frame container holding an AlbumsFragment; the first back only
        // hides it and starts nothing.
        main.binding.homeContent.myCreationText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.binding.homeContent.frameContainer.getVisibility());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof AlbumsFragment);
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.binding.homeContent.frameContainer.getVisibility());
        assertNull(shadowOf(main).getNextStartedActivity());
        // As the app's server sets it: a short loading dialog first.
        ApplicationDownloader.preferencesEditor.putBoolean("Admob_ad_back", true).commit();
        main.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Nothing starts while the dialog shows; after 2 seconds of looper time the hub starts
        // home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ActivityHome.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchBoxChecksInputAndTheDailyLimit() {
        // Input of only spaces starts nothing and shows the alert with its message, and the
        // alert's OK button dismisses it.
        assertNull(search("  "));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Please enter valid URL.", ((TextView) alert.findViewById(R.id.text1)).getText().toString());
        alert.findViewById(R.id.ok_btn).performClick();
        assertFalse(alert.isShowing());

        // At a count of 2 the search goes through to the loading screen, even with spaces around
        // the name.
        ApplicationDownloader.setDownloadCount(2);
        assertEquals(ActivityDpLoading.class.getName(), search(" some.user "));

        // At a count of 3 the search is blocked by the purchase dialog, and the stored current
        // date becomes today in dd/MM/yyyy form.
        ApplicationDownloader.setDownloadCount(3);
        assertNull(search("some.user"));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btnPurchase) != null);
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date());
        assertEquals(today, ApplicationDownloader.getCurrentDate());
        // The limit holds for the rest of the day, whatever the count.
        ApplicationDownloader.setDownloadCount(0);
        assertNull(search("some.user"));
    }
}
