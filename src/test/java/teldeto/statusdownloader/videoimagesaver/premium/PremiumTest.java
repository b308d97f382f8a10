/*
 * Robolectric tests of the premium screen reached through the hub's premium button, covering plan
 * choice, the purchase flow and how ownership changes the hub's daily profile-search limit. open()
 * builds the hub and then the premium screen from the hub's intent. searchIsLimited() asks that
 * same hub whether a search past the limit is blocked. BillingClient.setPurchaseForTest seeds what
 * billing reports as owned. ownNothing() clears that purchase and the click counter after each
 * test so no state carries over.
 */
package teldeto.statusdownloader.videoimagesaver.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.common.AppCounters;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityPremium;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpLoading;

/** The premium screen, opened from the downloader hub, with the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private ActivityMain hub;

    @After
    public void ownNothing() {
        // Clears any seeded purchase; a purchase left from one test would otherwise make the next
        // test's app premium.
        BillingClient.setPurchaseForTest(null, null);
        AppCounters.clickCount = 0;
    }

    private ActivityPremium open() {
        hub = Robolectric.buildActivity(ActivityMain.class).setup().get();
        hub.binding.homeContent.premiumLottie.performClick();
        Intent intent = shadowOf(hub).getNextStartedActivity();
        ActivityPremium premium = Robolectric.buildActivity(ActivityPremium.class, intent).setup().get();
        // Idles so work the screen posted to the main looper has run before the caller reads it,
        // including the owned-purchase check that the second test depends on.
        shadowOf(Looper.getMainLooper()).idle();
        return premium;
    }

    /** The hub's profile search, past the daily limit: the premium dialog unless premium. */
    private boolean searchIsLimited() {
        // A count of 3 puts the next search past the daily limit, while a count of 2 still lets it
        // through, as MainHubTest shows.
        ApplicationDownloader.setDownloadCount(3);
        hub.binding.homeContent.dpEditText.setText("some.user");
        hub.binding.homeContent.searchImage.performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        // A started intent means the search went through, and then it must lead to the loading
        // screen; with no intent, the limit blocked the search and the latest dialog must be the
        // premium one with a purchase button.
        if (next != null) {
            assertEquals(ActivityDpLoading.class.getName(), next.getComponent().getClassName());
            return false;
        }
        return ShadowDialog.getLatestDialog().findViewById(R.id.btnPurchase) != null;
    }

    @Test
    public void theChosenPlansPurchaseEndsUnpaidAndTheLimitsStay() {
        ActivityPremium premium = open();
        // The monthly plan is selected by default; tapping the other plan layout switches to
        // weekly and unchecks monthly.
        assertEquals("vid_monthly", premium.selectedPlan);
        assertTrue(premium.binding.monthRadio.isChecked());
        premium.binding.otherPlanLayout.performClick();
        assertEquals("vid_weekly", premium.selectedPlan);
        assertTrue(premium.binding.weekRadio.isChecked());
        assertFalse(premium.binding.monthRadio.isChecked());

        // With no owned purchase the flow ends unpaid: isPremium stays false even though the
        // premium preference key gets written, so the search limit still applies.
        premium.binding.primaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ApplicationDownloader.isPremium());
        assertTrue(ApplicationDownloader.preferences.contains("is_premium_saver"));
        assertTrue(searchIsLimited());

        // The terms text opens the developer page; the secondary button then closes the screen
        // without starting anything.
        premium.binding.termsText.performClick();
        assertEquals("https://developer-site.example/home", shadowOf(premium).getNextStartedActivity().getDataString());
        premium.binding.secondaryButton.performClick();
        assertTrue(premium.isFinishing());
        assertNull(shadowOf(premium).getNextStartedActivity());
    }

    @Test
    public void anOwnedSubscriptionIsAcknowledgedAndMakesTheAppPremium() {
        // Seeds an owned weekly subscription before opening, so the screen's check finds it,
        // acknowledges it and marks the app premium; the search then goes through even at a count
        // of 3.
        BillingClient.setPurchaseForTest("vid_weekly", BillingClient.ProductType.SUBS);
        open();
        assertTrue(ApplicationDownloader.isPremium());
        assertFalse(searchIsLimited());
    }
}
