/*
 * Receives the billing library's answer after ActivityPremium asks it to acknowledge a purchase,
 * and on success records premium status in the shared preferences held by ApplicationDownloader.
 * Only the OK response code has an effect; any other code leaves the stored flag as it was.
 */
package acknowledge;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityPremium;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;

/**
 * Outcome of acknowledging a purchase in ActivityPremium: an acknowledged subscription makes the app
 * premium (the "is_premium_saver" flag ApplicationDownloader.isPremium reads).
 */
public final class AcknowledgeResultListener implements AcknowledgePurchaseResponseListener {
    private final ActivityPremium activity;

    public AcknowledgeResultListener(ActivityPremium activity) {
        this.activity = activity;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so isPremium sees the flag right away.
            ApplicationDownloader.preferences.edit().putBoolean("is_premium_saver", true).apply();
        }
    }
}
