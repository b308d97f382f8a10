/*
 * Walks the profile-picture downloader from the hub's search box through the loading screen, the
 * login page, the low-quality preview and the full-size viewer. Each step goes through next, which
 * checks which activity was started and builds it from that intent. Replies are fed straight into
 * the screens' listener classes, and the image loading and file saving after them are awaited with
 * waitFor. The database singleton, the preview's static instance and the click counter are static
 * and outlive a test, so closeDatabase clears all three after each one.
 */
package teldeto.statusdownloader.videoimagesaver.dpDownload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static teldeto.statusdownloader.videoimagesaver.host.TestHost.served;
import static teldeto.statusdownloader.videoimagesaver.host.TestHost.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.common.AppCounters;
import server.ReplacementServer;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpImageShow;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpLoading;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityLoginAuth;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityLowQuality;
import teldeto.statusdownloader.videoimagesaver.dpDownload.database.DatabaseApp;

/**
 * The profile-picture downloader. Its endpoints are hidden (ApiUtils.decode("")), so the
 * search ends in the code's own error path; what the hidden endpoints would answer is handed to the
 * screens' own reply listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePictureTest {
    private static final String PICTURE = "https://scontent.cdninstagram.com/v/t51.2885-19/ig_pp_anna.jpg";

    @After
    public void closeDatabase() {
        // Closed and then set to null, so the next test does not start with this test's closed
        // handle.
        if (DatabaseApp.instance != null) {
            DatabaseApp.instance.close();
            DatabaseApp.instance = null;
        }
        ActivityLowQuality.activityInstance = null;
        AppCounters.clickCount = 0;
    }

    /**
     * Fails unless the next started activity is exactly type, then runs that very intent through
     * setup (create, start, resume), so its extras arrive as the app sent them.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Types the query into the hub's search field and presses search; the caller gets the loading
     * screen already set up.
     */
    private static ActivityDpLoading search(String text) {
        ActivityMain hub = Robolectric.buildActivity(ActivityMain.class).setup().get();
        hub.binding.homeContent.dpEditText.setText(text);
        hub.binding.homeContent.searchImage.performClick();
        return next(hub, ActivityDpLoading.class);
    }

    @Test
    public void theSearchEndsInTheLoginPromptThenInNoUserFound() throws Exception {
        ReplacementServer.start();
        ActivityDpLoading loading = search("anna");
        assertEquals("anna", loading.searchQuery);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult login = shadowOf(loading).getNextStartedActivityForResult();
        // Other starts-for-result may come first; the loop skips them until request code 10, the
        // one that carries the login page's intent.
        while (login.requestCode != 10) {
            login = shadowOf(loading).getNextStartedActivityForResult();
        }
        assertTrue(login.intent.getBooleanExtra("LogIn", false));

        // the login page, signed in as a user would: its cookies set, then the page finished
        ActivityLoginAuth auth = Robolectric.buildActivity(ActivityLoginAuth.class, login.intent).setup().get();
        String page = "https://www.instagram.com/accounts/login/";
        assertEquals(page, shadowOf(auth.webView).getLastLoadedUrl());
        // The three cookies of a signed-in session; on page finish only ds_user_id and sessionid
        // are kept, in that order, under "pull", and the page sets RESULT_OK.
        CookieManager.getInstance().setCookie(page, "sessionid=s3ss");
        CookieManager.getInstance().setCookie(page, "csrftoken=t0k");
        CookieManager.getInstance().setCookie(page, "ds_user_id=42");
        WebView view = auth.webView;
        shadowOf(view).getWebViewClient().onPageFinished(view, page);
        assertEquals("ds_user_id=42; sessionid=s3ss;", PreferenceManager.getDefaultSharedPreferences(auth).getString("pull", ""));
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());

        // back on the search, which runs again with the login cookie and ends with no account
        shadowOf(loading).receiveResult(login.intent, Activity.RESULT_OK, shadowOf(auth).getResultIntent());
        // With the cookie the search ends on the same error path: the "No user found" text, an
        // empty list, and the screen still open.
        waitFor(() -> loading.actionText.getText().toString().equals("No user found"));
        assertEquals(0, loading.adapter.getItemCount());
        assertFalse(loading.isFinishing());
    }

    @Test
    public void aFoundAccountIsStoredAndItsPictureShownCountedAndSaved() throws Exception {
        ReplacementServer.start();
        // the manifest's provider that hands Picasso its context; Robolectric starts none by itself
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        ActivityDpLoading loading = search("anna");
        // what the hidden search endpoint would answer, handed to the search's reply listener
        new j5.SearchResponseListener(loading).onResponse("{\"users\": [{\"user\": {\"pk\": 1001, \"username\": \"anna\","
                + " \"full_name\": \"Anna Berg\", \"is_verified\": true, \"profile_pic_url\": \"" + PICTURE + "\"}}]}");
        RecyclerView list = loading.recyclerView;
        // Measuring and laying out at 1080x1920 makes the RecyclerView bind its rows, so
        // getChildCount sees the one user.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();

        ActivityLowQuality low = next(loading, ActivityLowQuality.class);
        // The label is "@" plus username, a line break, then the full name.
        assertEquals("@anna\nAnna Berg", ((TextView) low.findViewById(R.id.a1)).getText().toString());
        waitFor(() -> ((ImageView) low.findViewById(R.id.photo_view)).getDrawable() != null);
        // The button stores the user, finishes the preview and starts the full-size viewer.
        low.findViewById(R.id.button).performClick();
        assertTrue(low.isFinishing());
        try (Cursor row = DatabaseApp.instance.getOpenHelper().getReadableDatabase()
                .query("SELECT username, name, user_id, dp, hd_dp, is_private, is_verified FROM User")) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            // From the reply above: pk 1001 becomes user_id, the one picture URL fills both dp and
            // hd_dp, is_private reads 0 with no such field given, and is_verified true reads 1.
            assertEquals("anna|Anna Berg|1001|" + PICTURE + "|" + PICTURE + "|0|1", row.getString(0) + "|" + row.getString(1)
                    + "|" + row.getString(2) + "|" + row.getString(3) + "|" + row.getString(4) + "|" + row.getInt(5) + "|" + row.getInt(6));
        }

        ActivityDpImageShow show = next(low, ActivityDpImageShow.class);
        // Disabled until the user-info reply supplies the HD picture URL.
        assertFalse(show.downloadButton.isEnabled());
        int count = ApplicationDownloader.getDownloadCount();
        // what the hidden user-info endpoint would answer
        new k9.UserInfoResponseListener(show).onResponse("{\"user\": {\"hd_profile_pic_url_info\": {\"url\": \"" + PICTURE + "\"}}}");
        waitFor(show.downloadButton::isEnabled);
        // Loading the HD picture raises the download count by exactly one once the button is
        // enabled.
        assertEquals(count + 1, ApplicationDownloader.getDownloadCount());

        show.downloadButton.performClick();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "All Video Downloader/DP Downloader");
        // The wait needs both the single file in the folder and the toast that starts with "Saved
        // to".
        waitFor(() -> folder.list() != null && folder.list().length == 1 && ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("Saved to"));
        File saved = folder.listFiles()[0];
        // The username, then "_I_", four digits, three word characters and four pairs of digits
        // before ".jpg".
        assertTrue(saved.getName().matches("anna_I_\\d{4}_\\w{3}_\\d{2}_\\d{2}_\\d{2}_\\d{2}\\.jpg"));
        // The saved bytes equal what served returns for the picture's file name, so the image is
        // stored unchanged.
        assertArrayEquals(served("ig_pp_anna.jpg"), Files.readAllBytes(saved.toPath()));
    }
}
