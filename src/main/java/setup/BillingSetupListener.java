package setup;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * Connection result of ActivityPremium's billing client; the screen queries purchases on resume
 * whatever it is, so it is only logged.
 */
public final class BillingSetupListener implements BillingClientStateListener {

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        Log.d("ActivityPremium", "billing setup: " + result.getResponseCode());
    }
}
