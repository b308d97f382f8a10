/*
 * Turns a tap on ActivityPremium's continue button into a purchase. It builds a subscription query
 * for the one product id in the activity's selectedPlan and sends it through the activity's
 * billingClient. It then hands the first returned product details to launchPurchaseFlow. The query
 * answers asynchronously, so the purchase flow starts later in the billing callback, not inside
 * onClick.
 */
package actions;

import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityPremium;

/**
 * Continue button of ActivityPremium (kind 1): asks the billing client for the chosen plan's
 * subscription details and starts the purchase flow with them.
 */
public final class ClickAction implements View.OnClickListener {
    private final int kind;
    private final ActivityPremium activity;

    public ClickAction(int kind, ActivityPremium activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(activity.selectedPlan)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()))
                .build();
        activity.billingClient.queryProductDetailsAsync(params, (result, details) -> {
            // A failed query or an empty details list ends with nothing shown. Only the first
            // entry is used, which matches the single product id in the query.
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && !details.isEmpty()) {
                activity.launchPurchaseFlow(details.get(0));
            }
        });
    }
}
