package products;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityPremium;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;

/**
 * Subscriptions the user owns, queried on each resume of ActivityPremium: the app is premium while
 * an acknowledged one exists; one not yet acknowledged is acknowledged first.
 */
public final class PurchasesListener implements PurchasesResponseListener {
    private final ActivityPremium activity;

    public PurchasesListener(ActivityPremium activity) {
        this.activity = activity;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        // Without an answer from the store the stored state stays.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        boolean premium = false;
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                if (purchase.isAcknowledged()) {
                    premium = true;
                } else {
                    activity.acknowledgePurchase(purchase);
                }
            }
        }
        ApplicationDownloader.preferences.edit().putBoolean("is_premium_saver", premium).apply();
    }
}
