package teldeto.statusdownloader.videoimagesaver.activity;

import app.databinding.SubscriptionPlanBinding;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.k_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import playbilling.BillingLogger;
import playbilling.ReadOnlyList;
import playbilling.RegularReadOnlyList;

import base.ActivityOwner;

import billingcore.AcknowledgeParams;
import billingcore.AcknowledgeTask;
import billingcore.AcknowledgeTimeoutTask;
import billingcore.BillingServiceConnection;
import billingcore.BuyIntentExtraParamsTask;
import billingcore.BuyIntentTask;
import billingcore.PurchasesUpdatedReceiver;
import billingcore.QueryPurchasesTask;
import billingcore.QueryPurchasesTimeoutTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import checks.NullChecks;

import products.PurchasesListener;

import org.json.JSONObject;

import collections.CollectionWrapper;

import acknowledge.AcknowledgeResultListener;
import actions.ClickAction;
import callbacks.DownloadCallback;
import compat.ContextCompatHelper;
import setup.BillingSetupListener;

import app.listeners.HomeClickListener;
import app.listeners.PlanSelectListener;
import app.listeners.PremiumClickListener;
import app.listeners.SearchClickListener;

import teldeto.statusdownloader.videoimagesaver.R;

/**
 * Subscription screen. It connects a billing client in onCreate, queries subscriptions on each
 * resume, launches a subscription purchase for a product, and acknowledges purchased items.
 */
public final class ActivityPremium extends ActivityOwner {
    public static final int DEFAULT_STATE;
    public SubscriptionPlanBinding binding;
    public com.android.billingclient.api.a_2 billingClient;
    public boolean isLaunch;
    public String selectedPlan;
    public DownloadCallback billingListener = new DownloadCallback(2, this);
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
     * Acknowledges a purchase at most once. A pending purchase, or one missing the "acknowledged"
     * key, is skipped because that key defaults to true. Otherwise the AcknowledgeResultListener
     * is told the outcome exactly once, either here or from the scheduled task.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        // Only purchased (not pending) and not yet acknowledged purchases are acknowledged
        if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1 && !purchase.c.optBoolean("acknowledged", true)) {
            JSONObject jsonObject = purchase.c;
            // Tries "token" first and falls back to "purchaseToken". If neither key exists, the
            // value is an empty string, which the isEmpty branch below reports through the
            // listener rather than throwing.
            String optString = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
            if (optString == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgeParams acknowledgeParams = new AcknowledgeParams();
            acknowledgeParams.purchaseToken = optString;
            com.android.billingclient.api.a_2 client = billingClient;
            NullChecks.checkNotNull(client);
            AcknowledgeResultListener resultListener = new AcknowledgeResultListener(this);
            BillingResult result;
            // Checks run in a fixed order: connection, then token, then the client.D capability.
            // Only the first failing check decides the result passed to the listener.
            if (!client.E()) {
                result = com.android.billingclient.api.f_2.j;
            } else if (TextUtils.isEmpty(acknowledgeParams.purchaseToken)) {
                BillingLogger.warn("BillingClient", "Please provide a valid purchase token.");
                result = com.android.billingclient.api.f_2.g;
            } else if (!client.D) {
                result = com.android.billingclient.api.f_2.b;
            } else {
                // A non-null return leaves the callback to AcknowledgeTask or to its 30000 ms
                // timeout task, so this method must return without reporting. Only a null return
                // falls through and reports H()'s result synchronously.
                if (client.J(new AcknowledgeTask(client, acknowledgeParams, resultListener), 30000L,
                        new AcknowledgeTimeoutTask(0, resultListener), client.F()) != null) {
                    return;
                }
                result = client.H();
            }
            resultListener.a(result);
        }
    }

    public final void launchPurchaseFlow(ProductDetails productDetails) {
        // Only products with a subscription offer list are launched. A product with a null list is
        // silently ignored and nothing is logged.
        if (productDetails.h != null) {
            BillingFlowParams.ProductDetailsParams[] paramsArray = new BillingFlowParams.ProductDetailsParams[1];
            BillingFlowParams.ProductDetailsParams.Builder builder = new BillingFlowParams.ProductDetailsParams.Builder();
            builder.a = productDetails;
            if (productDetails.a() != null) {
                productDetails.a().getClass();
                builder.b = productDetails.a().a;
            }
            List productDetailsList = productDetails.h;
            NullChecks.checkNotNull(productDetailsList);
            // The first subscription offer's token always wins, replacing any value taken from a()
            // just above. Reordering the offers therefore changes which offer is bought.
            String offerToken = builder.b = ((ProductDetails.SubscriptionOfferDetails) productDetailsList.get(0)).a;
            if (builder.a == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (offerToken == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
            }
            paramsArray[0] = new BillingFlowParams.ProductDetailsParams(builder);
            CollectionWrapper wrapper = new CollectionWrapper<>(Arrays.asList(paramsArray));
            ArrayList arrayList = new ArrayList<>(wrapper);
            boolean hasProducts = !arrayList.isEmpty();
            if (!hasProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            BillingFlowParams.ProductDetailsParams firstParams = (BillingFlowParams.ProductDetailsParams) arrayList.get(0);
            for (int i = 0; i < arrayList.size(); i++) {
                BillingFlowParams.ProductDetailsParams params = (BillingFlowParams.ProductDetailsParams) arrayList.get(i);
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                // Every product must share the first product's type, except "play_pass_subs",
                // which may be mixed in. With the single product built above, both loops pass
                // trivially.
                if (i != 0 && !params.a.d.equals(firstParams.a.d) && !params.a.d.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
            String packageName = firstParams.a.b.optString("packageName");
            for (BillingFlowParams.ProductDetailsParams params : (ArrayList<BillingFlowParams.ProductDetailsParams>) arrayList) {
                // The package-name rule is waived whenever either side is "play_pass_subs".
                if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                        && !packageName.equals(params.a.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
            BillingFlowParams flowParams = new BillingFlowParams();
            // A non-empty packageName sets flowParams.a. That counts as an extra parameter in the
            // check further down, so such a product can only be bought when client.C is true.
            flowParams.a = hasProducts && !((BillingFlowParams.ProductDetailsParams) arrayList.get(0)).a.b.optString("packageName").isEmpty();
            flowParams.b = null;
            flowParams.c = null;
            int i = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
            boolean i2 = !TextUtils.isEmpty(null);
            if (i != 0 && i2) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }

            BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
            updateParams.a = null;
            updateParams.c = 0;
            updateParams.b = null;
            flowParams.d = updateParams;
            flowParams.f = new ArrayList<>();
            flowParams.g = false;
            flowParams.e = ReadOnlyList.copyOf(arrayList);

            com.android.billingclient.api.a_2 client = billingClient;
            NullChecks.checkNotNull(client);
            BillingResult result;
            // Every branch sets result before leaving this block. Failure paths report it through
            // h_2.f and G, "break launch" skips the shared failure reporting, and "break failure"
            // jumps to the reporting at the end of the failure block with failureCode set.
            launch: {
                if (!client.E()) {
                    result = com.android.billingclient.api.f_2.j;
                    com.bumptech.glide.manager.h_2.f(2, 2, result);
                    client.G(result);
                } else {
                    ArrayList arrayList2 = new ArrayList<>();
                    arrayList2.addAll(flowParams.f);
                    ReadOnlyList products = flowParams.e;
                    Iterator it = arrayList2.iterator();
                    SkuDetails skuDetails = (SkuDetails) (it.hasNext() ? it.next() : null);
                    Iterator it2 = products.iterator();
                    BillingFlowParams.ProductDetailsParams productParams = (BillingFlowParams.ProductDetailsParams) (it2.hasNext()
                            ? it2.next() : null);
                    if (skuDetails != null) {
                        throw null;
                    }
                    ProductDetails details = productParams.a;
                    String productId = details.c;
                    String productType = details.d;
                    // Subscriptions additionally require client.A. Any other product type skips
                    // this capability check.
                    if (!productType.equals("subs") || client.A) {
                        BillingFlowParams.SubscriptionUpdateParams currentUpdateParams;
                        int hasExtraParams;
                        if (flowParams.b == null && flowParams.c == null && (currentUpdateParams = flowParams.d).b == null
                                && currentUpdateParams.c == 0 && !flowParams.a && !flowParams.g) {
                            hasExtraParams = 0;
                        } else {
                            hasExtraParams = 1;
                        }
                        int i3;
                        // The branches are tested in order: extra params need C, multiple items
                        // need G, and ProductDetails need H. Each failure reports its own code:
                        // 18, 19 or 20.
                        if (hasExtraParams != 0 && !client.C) {
                            BillingLogger.warn("BillingClient", "Current client doesn't support extra params for buy intent.");
                            i3 = 18;
                            result = com.android.billingclient.api.f_2.f;
                            com.bumptech.glide.manager.h_2.f(i3, 2, result);
                            client.G(result);
                        } else if (arrayList2.size() > 1 && !client.G) {
                            BillingLogger.warn("BillingClient", "Current client doesn't support multi-item purchases.");
                            i3 = 19;
                            result = com.android.billingclient.api.f_2.m;
                            com.bumptech.glide.manager.h_2.f(i3, 2, result);
                            client.G(result);
                        } else if (products.isEmpty() || client.H) {
                            int failureCode;
                            failure: {
                                Callable callable;
                                // Without C, the plain BuyIntentTask is used, and none of the
                                // bundle options built below are sent.
                                if (client.C) {
                                    boolean z3 = client.D;
                                    boolean z4 = client.I;
                                    boolean z5 = client.J;
                                    boolean z6 = client.K;
                                    boolean z7 = client.L;
                                    String str4 = client.u;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("playBillingLibraryVersion", str4);
                                    int i5 = flowParams.d.c;
                                    if (i5 != 0) {
                                        bundle.putInt("prorationMode", i5);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.b)) {
                                        bundle.putString("accountId", flowParams.b);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                        bundle.putString("obfuscatedProfileId", flowParams.c);
                                    }
                                    if (flowParams.g) {
                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace",
                                                new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d.a)) {
                                        bundle.putString("oldSkuPurchaseToken", flowParams.d.a);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d.b)) {
                                        bundle.putString("originalExternalTransactionId", flowParams.d.b);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null);
                                    }
                                    // Each pending-purchase flag is sent only when both of its
                                    // client capabilities are set.
                                    if (z3 && z5) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (z4 && z6) {
                                        bundle.putBoolean("enablePendingPurchaseForSubscriptions", true);
                                    }
                                    if (z7) {
                                        bundle.putBoolean("enableAlternativeBilling", true);
                                    }
                                    if (!arrayList2.isEmpty()) {
                                        ArrayList<String> arrayList9 = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        Iterator it3 = arrayList2.iterator();
                                        if (it3.hasNext()) {
                                            ((SkuDetails) it3.next()).getClass();
                                            throw null;
                                        }
                                        if (!arrayList9.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", arrayList9);
                                        }
                                        if (arrayList2.size() > 1) {
                                            ArrayList<String> arrayList8 = new ArrayList<>(arrayList2.size() - 1);
                                            ArrayList<String> additionalTypes = new ArrayList<>(arrayList2.size() - 1);
                                            if (1 < arrayList2.size()) {
                                                ((SkuDetails) arrayList2.get(1)).getClass();
                                                throw null;
                                            }
                                            bundle.putStringArrayList("additionalSkus", arrayList8);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalTypes);
                                        }
                                    } else {
                                        // Product 0 is the primary item and is passed separately
                                        // as productId/productType. Only products with index
                                        // greater than 0 go into additionalSkus, so the capacity
                                        // is size minus 1. For example, one product gives empty
                                        // lists, and the keys are not added.
                                        ArrayList<String> arrayList3 = new ArrayList<>(products.size() - 1);
                                        ArrayList<String> arrayList4 = new ArrayList<>(products.size() - 1);
                                        ArrayList<String> arrayList5 = new ArrayList<>();
                                        ArrayList<String> arrayList6 = new ArrayList<>();
                                        ArrayList<String> arrayList7 = new ArrayList<>();
                                        for (int i6 = 0; i6 < products.size(); i6++) {
                                            BillingFlowParams.ProductDetailsParams item = (BillingFlowParams.ProductDetailsParams) products.get(i6);
                                            ProductDetails itemDetails = item.a;
                                            if (!itemDetails.f.isEmpty()) {
                                                arrayList5.add(itemDetails.f);
                                            }
                                            // One offer token is added per product in product
                                            // order, so index i of SKU_OFFER_ID_TOKEN_LIST lines
                                            // up with index i of products.
                                            arrayList6.add(item.b);
                                            if (!TextUtils.isEmpty(itemDetails.g)) {
                                                arrayList7.add(itemDetails.g);
                                            }
                                            if (i6 > 0) {
                                                arrayList3.add(((BillingFlowParams.ProductDetailsParams) products.get(i6)).a.c);
                                                arrayList4.add(((BillingFlowParams.ProductDetailsParams) products.get(i6)).a.d);
                                            }
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", arrayList6);
                                        if (!arrayList5.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", arrayList5);
                                        }
                                        if (!arrayList7.isEmpty()) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", arrayList7);
                                        }
                                        if (!arrayList3.isEmpty()) {
                                            bundle.putStringArrayList("additionalSkus", arrayList3);
                                            bundle.putStringArrayList("additionalSkuTypes", arrayList4);
                                        }
                                    }
                                    // This key is present whenever the ProductDetails branch above
                                    // ran, so that path also requires client.E. Without E, the
                                    // launch fails with code 21 before any buy intent is
                                    // requested.
                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.E) {
                                        failureCode = 21;
                                        result = com.android.billingclient.api.f_2.n;
                                        break failure;
                                    }
                                    if (skuDetails != null) {
                                        throw null;
                                    }
                                    int hasSkuPackageName;
                                    if (!TextUtils.isEmpty(productParams.a.b.optString("packageName"))) {
                                        bundle.putString("skuPackageName", productParams.a.b.optString("packageName"));
                                        hasSkuPackageName = 1;
                                    } else {
                                        hasSkuPackageName = 0;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null);
                                    }

                                    Intent intent = getIntent();
                                    if (intent == null) {
                                        BillingLogger.warn("BillingClient", "Activity's intent is null.");
                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                        String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", stringExtra);
                                        try {
                                            bundle.putString("proxyPackageVersion",
                                                    client.x.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException e) {
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }

                                    // Picks the highest API level the client allows. For example,
                                    // H true with one product gives 17. With H false, F true and a
                                    // non-empty skuPackageName gives 15. Otherwise D true gives 9,
                                    // and if none of these hold it falls back to 6.
                                    int apiVersion = client.H && !products.isEmpty() ? 17
                                            : client.F && hasSkuPackageName != 0 ? 15 : client.D ? 9 : 6;
                                    callable = new BuyIntentExtraParamsTask(client, apiVersion, productId, productType, flowParams, bundle);
                                } else {
                                    callable = new BuyIntentTask(client, productId, productType);
                                }
                                // The call is bounded twice by 5000 ms: once when scheduling and
                                // once in future.get below. A timeout or cancellation maps to
                                // failure code 4, and any other exception maps to code 5.
                                Future future = client.J(callable, 5000L, null, client.v);
                                try {
                                    Bundle buyBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = BillingLogger.getResponseCode(buyBundle, "BillingClient");
                                    String debugMessage = BillingLogger.getDebugMessage(buyBundle, "BillingClient");
                                    // Any non-zero response code becomes the returned
                                    // BillingResult with the bundle's debug message, reported
                                    // under code 3. In that case no purchase screen is started.
                                    if (responseCode != 0) {
                                        BillingLogger.warn("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        result = new BillingResult();
                                        result.a = responseCode;
                                        result.b = debugMessage;
                                        com.bumptech.glide.manager.h_2.f(3, 2, result);
                                        client.G(result);
                                        break launch;
                                    }
                                    // The buy intent is not started directly. It is passed to
                                    // ProxyBillingActivity under the "BUY_INTENT" extra.
                                    Intent proxyIntent = new Intent(this, ProxyBillingActivity.class);
                                    proxyIntent.putExtra("BUY_INTENT", (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
                                    startActivity(proxyIntent);
                                } catch (TimeoutException | CancellationException e) {
                                    BillingLogger.warnWithError("BillingClient", "Time out while launching billing flow. Try to reconnect",
                                            e);
                                    failureCode = 4;
                                    result = com.android.billingclient.api.f_2.k;
                                    break failure;
                                } catch (Exception e) {
                                    BillingLogger.warnWithError("BillingClient", "Exception while launching billing flow. Try to reconnect",
                                            e);
                                    failureCode = 5;
                                    result = com.android.billingclient.api.f_2.j;
                                    break failure;
                                }
                                // Reaching this line only means the purchase screen was started.
                                // The purchase outcome is not known here, so this result is just
                                // logged below.
                                result = com.android.billingclient.api.f_2.i;
                                break launch;
                            }
                            com.bumptech.glide.manager.h_2.f(failureCode, 2, result);
                            client.G(result);
                        } else {
                            BillingLogger.warn("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            i3 = 20;
                            result = com.android.billingclient.api.f_2.o;
                            com.bumptech.glide.manager.h_2.f(i3, 2, result);
                            client.G(result);
                        }
                    } else {
                        BillingLogger.warn("BillingClient", "Current client doesn't support subscriptions.");
                        result = com.android.billingclient.api.f_2.l;
                        com.bumptech.glide.manager.h_2.f(9, 2, result);
                        client.G(result);
                    }
                }
            }
            NullChecks.checkNotNullExpression(result, "billingClient!!.launchBi\u2026emium, billingFlowParams)");
            Log.d("ActivityPremium", "launchPurchaseFlow: " + result.a);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().getDecorView().setSystemUiVisibility(1280);
        Window win = getWindow();
        NullChecks.checkNotNullExpression(win, "window");
        WindowManager.LayoutParams winParams = win.getAttributes();
        NullChecks.checkNotNullExpression(winParams, "win.attributes");
        // The mask has every bit set except one, so only that single window flag is cleared and
        // all other flags are kept.
        winParams.flags &= -67108865;
        win.setAttributes(winParams);
        getWindow().setStatusBarColor(0);
        LayoutInflater inflater = getLayoutInflater();
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.d_2.a;
        SubscriptionPlanBinding inflated = (SubscriptionPlanBinding) ViewDataBinding.p(inflater, R.layout.activity_premium);

        NullChecks.checkNotNullExpression(inflated, "inflate(layoutInflater)");
        binding = inflated;
        setContentView(inflated.v);

        y.a(this, backPressedCallback);
        // When opened with isLaunch, pressing back opens ActivityHome before finishing. Otherwise
        // back just closes this screen. A missing extra counts as false.
        isLaunch = getIntent().getBooleanExtra("isLaunch", false);

        // This check must stay before the client is constructed, because the client receives this
        // listener for purchase updates.
        DownloadCallback listener = billingListener;
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }

        com.android.billingclient.api.a_2 client = new com.android.billingclient.api.a_2(this, listener, true);
        this.billingClient = client;
        BillingSetupListener setupListener = new BillingSetupListener();
        // Connects to the Play billing service
        connect: {
            BillingResult setupResult;
            if (client.E()) {
                BillingLogger.info("BillingClient", "Service connection is valid. No need to re-initialize.");
                setupResult = com.android.billingclient.api.f_2.i;
            } else if (client.t == 1) {
                BillingLogger.warn("BillingClient", "Client is already in the process of connecting to billing service.");
                setupResult = com.android.billingclient.api.f_2.d;
            } else if (client.t == 3) {
                BillingLogger.warn("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                setupResult = com.android.billingclient.api.f_2.j;
            } else {
                // Marking the client as connecting before binding makes a second call during setup
                // return f_2.d instead of binding twice.
                client.t = 1;
                k_2 broadcastManager = client.w;
                broadcastManager.getClass();
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                PurchasesUpdatedReceiver receiver = (PurchasesUpdatedReceiver) broadcastManager.b;
                Context context = (Context) broadcastManager.a;
                // The purchases-updated receiver is registered at most once per client, guarded by
                // its registered flag.
                if (!receiver.registered) {
                    context.registerReceiver((PurchasesUpdatedReceiver) receiver.manager.b, filter);
                    receiver.registered = true;
                }
                BillingLogger.info("BillingClient", "Starting in-app billing setup.");
                client.z = new BillingServiceConnection(client, setupListener);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List<ResolveInfo> services = client.x.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        String message;
                        // Binding is attempted only when the first resolved service belongs to
                        // "com.android.vending" and names a class. Anything else is logged and
                        // treated as the service being unavailable.
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName componentName = new ComponentName(packageName, className);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(componentName);
                            bindIntent.putExtra("playBillingLibraryVersion", client.u);
                            if (client.x.bindService(bindIntent, client.z, 1)) {
                                BillingLogger.info("BillingClient", "Service was bonded successfully.");
                                // On a successful bind, setupListener is not called here. It was
                                // handed to BillingServiceConnection above, and the shared
                                // callback after this block is skipped.
                                break connect;
                            }
                            message = "Connection to Billing service is blocked.";
                        } else {
                            message = "The device doesn't have valid Play Store.";
                        }
                        BillingLogger.warn("BillingClient", message);
                    }
                }
                // Resetting the state to 0 allows a later connection attempt. State 3, by
                // contrast, can never be reconnected.
                client.t = 0;
                BillingLogger.info("BillingClient", "Billing service unavailable on device.");
                setupResult = com.android.billingclient.api.f_2.c;
            }
            setupListener.b(setupResult);
        }

        // The order of states matters because the first matching state set wins. Unchecked takes
        // the fixed color, and checked takes main_premium.
        ColorStateList colorStateList = new ColorStateList(new int[][] {{-android.R.attr.state_checked},
                {android.R.attr.state_checked}}, new int[] {
                -16777216,
                getResources().getColor(R.color.main_premium)
        });

        // The initial plan must agree with the monthly radio being checked and the monthly layout
        // getting the active background below. Change all of them together.
        selectedPlan = "vid_monthly";
        SubscriptionPlanBinding sub2 = binding;
        // binding was assigned above, so this branch only guards against the field having been
        // cleared.
        if (sub2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        } else {
            sub2.monthlyRadio.setChecked(true);
        }

        SubscriptionPlanBinding sub3 = binding;
        if (sub3 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        } else {
            sub3.otherPlanRadio.setChecked(false);
        }

        SubscriptionPlanBinding sub4 = binding;
        if (sub4 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        } else {
            sub4.monthlyRadio.setButtonTintList(colorStateList);
        }

        SubscriptionPlanBinding sub5 = binding;
        if (sub5 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        } else {
            sub5.monthlyPlanLayout.setBackground(ContextCompatHelper.DrawableLoader.load(this, R.drawable.shape_premium_active));
        }

        SubscriptionPlanBinding sub6 = binding;
        if (sub6 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        } else {
            sub6.otherPlanLayout.setBackground(ContextCompatHelper.DrawableLoader.load(this, R.drawable.shape_premium_inactive));
        }

        SubscriptionPlanBinding sub7 = binding;
        if (sub7 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        } else {
            sub7.monthlyPlanLayout.setOnClickListener(new PlanSelectListener(this, colorStateList));
        }

        SubscriptionPlanBinding sub8 = binding;
        if (sub8 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        } else {
            sub8.otherPlanLayout.setOnClickListener(new PremiumClickListener(this, 0, colorStateList));
        }

        SubscriptionPlanBinding sub9 = binding;
        if (sub9 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        } else {
            sub9.primaryButton.setOnClickListener(new ClickAction(1, this));
        }

        SubscriptionPlanBinding sub = binding;
        if (sub == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        } else {
            sub.secondaryButton.setOnClickListener(new SearchClickListener(this, 1));
        }


        SpannableString termsSpannable = new SpannableString("Terms & Privacy");
        // The underline spans the whole text, from 0 to length.
        termsSpannable.setSpan(new UnderlineSpan(), 0, termsSpannable.length(), 0);
        SubscriptionPlanBinding sub10 = binding;
        if (sub10 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        } else {
            sub10.termsText.setText(termsSpannable);
        }

        SpannableString cancelSpannable = new SpannableString("No Commitment. Cancel Anytime.");
        cancelSpannable.setSpan(new UnderlineSpan(), 0, cancelSpannable.length(), 0);
        SubscriptionPlanBinding sub11 = binding;
        if (sub11 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        } else {
            sub11.cancelAnytimeText.setText(cancelSpannable);
        }

        SubscriptionPlanBinding sub12 = binding;
        if (sub12 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        } else {
            sub12.termsText.setOnClickListener(new HomeClickListener(2, this));
        }
    }

    @Override
    public final void onResume() {
        // Queries "subs" purchases on every resume, including the first one right after onCreate.
        // The result is delivered to PurchasesListener.
        super.onResume();

        com.android.billingclient.api.a_2 client = billingClient;
        NullChecks.checkNotNull(client);
        PurchasesListener purchasesListener = new PurchasesListener(this);
        BillingResult result;
        // If the connection is not valid yet, the listener immediately receives f_2.j with an
        // empty list.
        if (!client.E()) {
            result = com.android.billingclient.api.f_2.j;
        } else if (TextUtils.isEmpty("subs")) {
            BillingLogger.warn("BillingClient", "Please provide a valid product type.");
            result = com.android.billingclient.api.f_2.e;
        } else {
            // A non-null return leaves the callback to QueryPurchasesTask or to its 30000 ms
            // timeout task. Only a null return reports H()'s result with an empty list.
            if (client.J(new QueryPurchasesTask(client, "subs", purchasesListener), 30000L,
                    new QueryPurchasesTimeoutTask(0, purchasesListener), client.F()) != null) {
                return;
            }
            result = client.H();
        }
        purchasesListener.b(result, RegularReadOnlyList.EMPTY);
    }
}
