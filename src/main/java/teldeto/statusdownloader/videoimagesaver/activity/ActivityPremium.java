/*
 * Shows a subscription offer screen and runs purchases through Google Play Billing. onCreate makes
 * the window draw behind a transparent status bar, inflates the binding and registers the back
 * handler. It then builds the shared billingClient, using billingListener for purchase updates,
 * and starts its connection. It selects "vid_monthly" as the default plan and attaches a click
 * listener to each plan row, button and terms text. onResume asks the client for owned
 * subscriptions each time the screen returns to the foreground. launchPurchaseFlow and
 * acknowledgePurchase both use the billingClient that onCreate sets, so calling either before
 * onCreate fails at checkNotNull.
 */
package teldeto.statusdownloader.videoimagesaver.activity;

import app.databinding.SubscriptionPlanBinding;

import android.graphics.Color;
import android.view.View;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import products.PurchasesListener;

import acknowledge.AcknowledgeResultListener;
import actions.ClickAction;
import callbacks.DownloadCallback;
import androidx.core.content.ContextCompat;
import setup.BillingSetupListener;

import app.listeners.HomeClickListener;
import app.listeners.PlanSelectListener;
import app.listeners.PremiumClickListener;
import app.listeners.SearchClickListener;

import teldeto.statusdownloader.videoimagesaver.R;

public final class ActivityPremium extends AppCompatActivity {
    public static final int DEFAULT_STATE;
    public static final int DEFAULT_VALUE = 0;
    public SubscriptionPlanBinding binding;
    public BillingClient billingClient;
    public boolean isLaunch;
    public String selectedPlan;
    /**
     * Created with the code 2 and this activity. onCreate passes it to the BillingClient builder
     * as the purchases-updated listener, so purchase results from the flow that launchPurchaseFlow
     * starts arrive through it.
     */
    public DownloadCallback billingListener = new DownloadCallback(2, this);
    /**
     * Enabled from the start. If the screen was opened with isLaunch true, back opens ActivityHome
     * and then finishes this screen; otherwise back only finishes it.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            if (isLaunch) {
                startActivity(new Intent(ActivityPremium.this, ActivityHome.class));
            }
            finish();
        }
    };

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Acknowledges a purchase at most once. A pending or already acknowledged purchase is skipped.
     * Otherwise the AcknowledgeResultListener is told the outcome.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        // Only purchased (not pending) and not yet acknowledged purchases are acknowledged
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            // The purchase token tells Play which purchase to acknowledge.
            AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            BillingClient client = billingClient;
            Intrinsics.checkNotNull(client);
            AcknowledgeResultListener resultListener = new AcknowledgeResultListener(this);
            // The acknowledgement runs asynchronously, and its result goes to the listener and not
            // back to this method.
            client.acknowledgePurchase(acknowledgeParams, resultListener);
        }
    }

    public final void launchPurchaseFlow(ProductDetails productDetails) {
        // Products without subscription offers, such as one-time products, return null here, and
        // then no flow is launched.
        if (productDetails.getSubscriptionOfferDetails() != null) {
            // The first subscription offer's token always wins. Reordering the offers therefore
            // changes which offer is bought.
            String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
            BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails).setOfferToken(offerToken).build();
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(Arrays.asList(params)).build();
            BillingClient client = billingClient;
            Intrinsics.checkNotNull(client);
            // The returned result only reports whether the purchase screen could be shown. The
            // outcome of the purchase itself reaches billingListener later.
            BillingResult result = client.launchBillingFlow(this, flowParams);
            Intrinsics.checkNotNullExpressionValue(result, "billingClient!!.launchBi\u2026emium, billingFlowParams)");
            Log.d("ActivityPremium", "launchPurchaseFlow: " + result.getResponseCode());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Together with the transparent status bar colour set below, these flags let the layout
        // extend under the status bar while keeping a stable inset.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Window win = getWindow();
        Intrinsics.checkNotNullExpressionValue(win, "window");
        WindowManager.LayoutParams winParams = win.getAttributes();
        Intrinsics.checkNotNullExpressionValue(winParams, "win.attributes");
        // Only the translucent-status flag is cleared; all other flags are kept.
        winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        win.setAttributes(winParams);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        LayoutInflater inflater = getLayoutInflater();
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.sMapper;
        // The cast assumes the activity_premium layout produces a SubscriptionPlanBinding; a
        // different binding class would throw ClassCastException here.
        SubscriptionPlanBinding inflated = (SubscriptionPlanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_premium);

        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        binding = inflated;
        setContentView(inflated.mRoot);

        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        // Defaults to false when the intent carries no "isLaunch" extra, and then back only
        // finishes the screen.
        isLaunch = getIntent().getBooleanExtra("isLaunch", false);

        DownloadCallback listener = billingListener;
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }

        // Pending purchases are allowed. acknowledgePurchase skips them until their state becomes
        // PURCHASED.
        BillingClient client = BillingClient.newBuilder(this).setListener(listener).enablePendingPurchases().build();
        this.billingClient = client;
        BillingSetupListener setupListener = new BillingSetupListener();
        // Connects to the Play billing service
        client.startConnection(setupListener);

        // Android uses the first state set that matches. The negated state_checked entry matches
        // unchecked radios and gives opaque black (0xFF000000); checked radios get main_premium.
        // The same list is handed to both plan-row listeners so they can tint either radio.
        ColorStateList colorStateList = new ColorStateList(new int[][] {{-android.R.attr.state_checked},
                {android.R.attr.state_checked}}, new int[] {
                -16777216,
                getResources().getColor(R.color.main_premium)
        });

        // The monthly plan starts selected. The checks, tint and active and inactive backgrounds
        // below put the views into that same state.
        selectedPlan = "vid_monthly";
        SubscriptionPlanBinding sub2 = binding;
        // binding was assigned above, so this branch cannot be taken here; each repeated check
        // throws UninitializedPropertyAccessException if binding were ever null.
        if (sub2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            sub2.monthlyRadio.setChecked(true);
        }

        SubscriptionPlanBinding sub3 = binding;
        if (sub3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            sub3.otherPlanRadio.setChecked(false);
        }

        SubscriptionPlanBinding sub4 = binding;
        if (sub4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            sub4.monthlyRadio.setButtonTintList(colorStateList);
        }

        SubscriptionPlanBinding sub5 = binding;
        if (sub5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            sub5.monthlyPlanLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_premium_active));
        }

        SubscriptionPlanBinding sub6 = binding;
        if (sub6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            sub6.otherPlanLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_premium_inactive));
        }

        SubscriptionPlanBinding sub7 = binding;
        if (sub7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Each plan row gets its own listener; both receive this activity and the tint list.
            sub7.monthlyPlanLayout.setOnClickListener(new PlanSelectListener(this, colorStateList));
        }

        SubscriptionPlanBinding sub8 = binding;
        if (sub8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            sub8.otherPlanLayout.setOnClickListener(new PremiumClickListener(this, 0, colorStateList));
        }

        SubscriptionPlanBinding sub9 = binding;
        if (sub9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // ClickAction receives the code 1 and this activity.
            sub9.primaryButton.setOnClickListener(new ClickAction(1, this));
        }

        SubscriptionPlanBinding sub = binding;
        if (sub == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // SearchClickListener receives this activity and the code 1.
            sub.secondaryButton.setOnClickListener(new SearchClickListener(this, 1));
        }

        SpannableString termsSpannable = new SpannableString("Terms & Privacy");
        // The span covers the whole text, from 0 to its length, so all of it is underlined; flag 0
        // is passed as the span flags.
        termsSpannable.setSpan(new UnderlineSpan(), 0, termsSpannable.length(), 0);
        SubscriptionPlanBinding sub10 = binding;
        if (sub10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            sub10.termsText.setText(termsSpannable);
        }

        // This text is underlined in full in the same way as the terms text.
        SpannableString cancelSpannable = new SpannableString("No Commitment. Cancel Anytime.");
        cancelSpannable.setSpan(new UnderlineSpan(), 0, cancelSpannable.length(), 0);
        SubscriptionPlanBinding sub11 = binding;
        if (sub11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            sub11.cancelAnytimeText.setText(cancelSpannable);
        }

        SubscriptionPlanBinding sub12 = binding;
        if (sub12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Clicks on the underlined terms text go to HomeClickListener with the code 2.
            sub12.termsText.setOnClickListener(new HomeClickListener(2, this));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        BillingClient client = billingClient;
        Intrinsics.checkNotNull(client);
        PurchasesListener purchasesListener = new PurchasesListener(this);
        // "subs" limits the query to subscriptions. Because it runs on every resume, purchases are
        // checked again whenever the screen comes back, such as after the Play purchase screen
        // closes, and the results go to PurchasesListener.
        client.queryPurchasesAsync("subs", purchasesListener);
    }
}
