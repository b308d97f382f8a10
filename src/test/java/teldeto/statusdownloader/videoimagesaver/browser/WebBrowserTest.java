/*
 * Opens the in-app browser as a user does, by tapping the home screen's browser image and building
 * the activity from the intent that tap started. The tests then drive its list of site buttons.
 * Each tap idles the main looper so the page fragment is in place before its WebView's last loaded
 * URL is read. Back navigation is checked by the page WebView no longer being found. The static
 * counters that page opens change are reset after each test, so one test's values do not reach the
 * next.
 */
package teldeto.statusdownloader.videoimagesaver.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.Set;

import app.common.AppCounters;
import teldeto.statusdownloader.videoimagesaver.AppOpenManager;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityWebBrowser;

/** The in-app browser from the home screen, its site list and the page fragment. */
@RunWith(RobolectricTestRunner.class)
public class WebBrowserTest {
    private ActivityWebBrowser browser;
    private ViewGroup sites;

    @Before
    public void openFromHome() {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        home.binding.imgBrowser.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        browser = Robolectric.buildActivity(ActivityWebBrowser.class, started).setup().get();
        // the site buttons: the rows of the scrolling list under the toolbar
        ViewGroup root = (ViewGroup) browser.findViewById(R.id.main_fragment).getParent();
        // The third child of the fragment container's parent holds the list, and its first child
        // is the group whose children are the buttons, so child i is the i-th site.
        sites = (ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0);
    }

    @After
    public void resetCounters() {
        AppCounters.clickCount = 0;
        AppOpenManager.isShowingAd = false;
    }

    private String tap(int site) {
        sites.getChildAt(site).performClick();
        // Idling runs the work the click posted; without it the page fragment and its WebView may
        // not exist yet.
        ShadowLooper.idleMainLooper();
        WebView page = browser.findViewById(R.id.main_webview);
        return shadowOf(page).getLastLoadedUrl();
    }

    @Test
    public void eachSiteOpensItsOwnPageAndBackReturnsToTheList() {
        assertEquals("https://twitter.com", tap(0));
        browser.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNull(browser.findViewById(R.id.main_webview));
        assertEquals("https://www.reddit.com/", tap(16));
        // the toolbar back leaves the page, then the screen
        browser.findViewById(R.id.imgWebBack).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(browser.findViewById(R.id.main_webview));
        browser.findViewById(R.id.imgWebBack).performClick();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void everySiteButtonLoadsADistinctUrlAndPageOpensCountTowardTheAd() {
        Set<String> urls = new HashSet<>();
        for (int i = 0; i < sites.getChildCount(); i++) {
            assertTrue(urls.add(tap(i)));
            browser.onBackPressed();
            ShadowLooper.idleMainLooper();
        }
        // Each add must return true, so this also pins the button count at 22, one distinct URL
        // per button.
        assertEquals(22, urls.size());
        // No interstitial fills here, so the count is not reset, and the app-open ad is held back.
        assertTrue(AppCounters.clickCount >= 22);
        assertTrue(AppOpenManager.isShowingAd);
        assertFalse(browser.isFinishing());
    }
}
