package callbacks;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityPremium;

/**
 * Purchase updates of ActivityPremium's billing client (kind 2): each purchase the flow returns is
 * acknowledged, which marks the app premium (AcknowledgeResultListener).
 */
public final class DownloadCallback implements PurchasesUpdatedListener {
    private final int kind;
    private final ActivityPremium activity;

    public DownloadCallback(int kind, ActivityPremium activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // A cancelled or failed flow returns no purchases and changes nothing.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                activity.acknowledgePurchase(purchase);
            }
        }
    }
}
