/*
 * Drives the splash screen the way the launcher starts it and checks where it routes, what its
 * ad-settings fetch stores, and how it resets the daily download count. The routes checked are
 * home when the media permissions are granted and the permission screen otherwise. Every test
 * shares one PausedExecutorService, installed as the AsyncTask executor in setUp. A queued fetch
 * therefore does not run until the test calls runAll, and runAll's count shows whether the splash
 * queued one at all. After each test the ActivitySplash statics that the fetch changes are put
 * back and the executor is shut down.
 */
package teldeto.statusdownloader.videoimagesaver.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static teldeto.statusdownloader.videoimagesaver.host.TestHost.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import server.ReplacementServer;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityPermission;
import teldeto.statusdownloader.videoimagesaver.activity.ActivitySplash;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;

/** The launcher's splash (count reset, ad settings, routing) and the permission screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The three media-read permissions: the first test grants them before launch so that the
     * splash goes to ActivityHome rather than ActivityPermission.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
    private final Application app = RuntimeEnvironment.getApplication();
    /** The splash's ad-settings fetch is an AsyncTask; it waits here until the test runs it. */
    private final PausedExecutorService tasks = new PausedExecutorService();

    @Before
    public void setUp() {
        // Installed before each test so that the splash's AsyncTask queues into tasks instead of
        // running by itself; without it runAll would find nothing and the fetch would run outside
        // the test's control.
        ShadowPausedAsyncTask.overrideExecutor(tasks);
    }

    @After
    public void restoreSettings() {
        // What the fetched settings set on the splash stays in the JVM; the next test class starts from the defaults.
        ActivitySplash.newPackage = null;
        ActivitySplash.isAppLive = true;
        ActivitySplash.maxInterstitialLoads = 5;
        ActivitySplash.updateType = 0;
        ActivitySplash.showHomeScreenAd = false;
        ActivitySplash.isUpdateEnabled = false;
        // JUnit builds a new StartTest for each test, so each test gets a fresh executor through
        // the field initializer, and the old one can be shut down here.
        tasks.shutdown();
    }

    /**
     * Starts the splash with the package manager's launch intent, as the device launcher would,
     * and takes it through create, start and resume with setup().
     */
    private Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(ActivitySplash.class, intent).setup().get();
    }

    /**
     * Idles the main looper first, so navigation the screen posted has run; then it returns the
     * class of the activity started next, and fails with the screen's name if there is none.
     */
    private static Class<?> next(Activity screen) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertNotNull(screen.getClass().getSimpleName() + " opened no screen", intent);
        return Class.forName(intent.getComponent().getClassName());
    }

    @Test
    public void launcherStoresTheAdSettingsAndOpensHomeWhenGranted() throws Exception {
        ReplacementServer.start();
        shadowOf(app).grantPermissions(MEDIA);
        Activity splash = launch();
        assertEquals(ActivityHome.class, next(splash));
        assertTrue(splash.isFinishing());
        // The launch queued exactly one task, the ad-settings fetch. It runs only after the
        // navigation above was asserted, so routing is shown not to wait on the fetch.
        assertEquals(1, tasks.runAll());
        // waitFor is given the stored open-ad id as its condition before any fetched value is
        // read.
        waitFor(() -> ApplicationDownloader.preferences.getString("Admob_open_Id", null) != null);
        // stubs/server/data/app.json, app 6
        assertEquals("ca-app-pub-0000000000000000/0000000004", ApplicationDownloader.preferences.getString("Admob_open_Id", null));
        assertEquals("ca-app-pub-0000000000000000/0000000002", ApplicationDownloader.preferences.getString("Admob_interstitial_Id", null));
        assertTrue(ApplicationDownloader.preferences.getBoolean("Admob_ad_back", false));
        // Statics set from the fetched settings; restoreSettings puts them back to 5 and false
        // after the test.
        assertEquals(3, ActivitySplash.maxInterstitialLoads);
        assertTrue(ActivitySplash.showHomeScreenAd);
    }

    @Test
    public void withoutNetworkTheFetchIsSkippedAndThePermissionScreenLeadsHome() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the splash skip the fetch, which runAll returning 0
        // confirms; with no permission granted it routes to ActivityPermission.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity splash = launch();
        assertEquals(ActivityPermission.class, next(splash));
        assertEquals(0, tasks.runAll());

        // Built separately, because a recorded started intent does not create the activity.
        ActivityPermission permission = Robolectric.buildActivity(ActivityPermission.class).setup().get();
        permission.binding.imageView.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        // 120 is the request code the permission screen uses; both results below are fed back with
        // the same code.
        assertEquals(120, request.requestCode);
        // Denied: the screen stays.
        permission.onRequestPermissionsResult(120, request.requestedPermissions, new int[]{-1, -1, -1});
        assertFalse(permission.isFinishing());
        // The permissions are granted in the shadow application as well as reported as granted;
        // new int[3] is all zeros, which is PERMISSION_GRANTED for every entry.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        permission.onRequestPermissionsResult(120, request.requestedPermissions, new int[3]);
        Intent home = shadowOf(permission).getNextStartedActivity();
        assertEquals(ActivityHome.class.getName(), home.getComponent().getClassName());
        assertTrue(permission.isFinishing());
    }

    @Test
    public void aNewDayResetsTheDownloadCountOnce() {
        // Today's date in the same dd/MM/yyyy form as the stored date key, so the comparison below
        // matches what the splash writes.
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date());
        // An old stored date with a count of 3 sets up a day change; commit writes synchronously,
        // so the launch reads these values.
        ApplicationDownloader.preferencesEditor.putString("old_date_store_saver", "01/01/2020")
                .putString("Current_date_saver", "01/01/2020").putInt("is_download_count_saver", 3).commit();
        launch();
        assertEquals(0, ApplicationDownloader.getDownloadCount());
        assertEquals(today, ApplicationDownloader.preferences.getString("old_date_store_saver", ""));
        // Set after the first launch has stored today's date. The second launch sees the same day
        // and leaves the count at 2, which shows that the reset happens once per day.
        ApplicationDownloader.setDownloadCount(2);
        launch();
        assertEquals(2, ApplicationDownloader.getDownloadCount());
    }
}
