/*
 * Runs the app's home screen. It inflates the home layout, opens the "rate" preferences and starts
 * Firebase and OneSignal. For non-premium users it then requests a native ad and, under a
 * per-process cap, an interstitial. The loaded interstitial and its load count are static, so
 * showInterstitialIfDue on any instance shows whatever the last successful load stored.
 * ActivitySplash flags pick one of two update paths: an in-app update flow, where checkForUpdate
 * hands the fetched info to UpdateStateHandler and the flow's result returns to onActivityResult
 * under request code 123, or a non-cancelable dialog built from ActivitySplash.newPackage.
 * onCreate registers an install listener that onDestroy unregisters, and onResume refreshes the
 * cache size shown from both cache directories.
 */
package teldeto.statusdownloader.videoimagesaver.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.onesignal.OneSignal;

import app.common.AppCounters;
import app.databinding.MainBindingBase;

import feedback.FeedbackClickListener;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener4;
import app.listeners.ActionClickListener5;
import app.listeners.HomeClickListener;
import app.listeners.HomeEventListener;
import app.listeners.HomeRateDialogListener;
import app.listeners.HomeRatingFourListener;
import app.listeners.HomeRatingOneListener;
import app.listeners.HomeRatingThreeListener;
import app.listeners.HomeRatingTwoListener;
import app.listeners.MultiActionClickListener2;
import app.listeners.MultiActionListener;
import app.listeners.MultiClickListener;
import listeners.NativeAdListener;
import app.listeners.NavClickListener2;
import app.listeners.RateAppListener;
import app.listeners.RateStarsClickListener;
import app.listeners.ShareClickListener;
import app.listeners.ShareClickListener2;
import app.listeners.ShareClickListener3;
import app.listeners.ToolbarClickListener;
import listeners.UpdateSuccessListener;

import ma.FunctionSuccessListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import u5.d3_2;
import u5.e3_2;
import u5.g0_2;
import u5.n_2;
import u5.p;
import u5.v3_2;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;

import x6.dx;
import x6.hu;
import x6.q30;
import kotlin.Unit;
import androidx.core.content.ContextCompat;

public final class ActivityHome extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance: a successful load sets it, a failed load clears
     * it to null, and showInterstitialIfDue shows it.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Interstitials loaded in this process; loading stops once it reaches ActivitySplash.maxInterstitialLoads.
     */
    public static int interstitialLoadCount;
    public MainBindingBase binding;
    /**
     * Handles to the private "rate" preferences; onCreate assigns both, and they are null before
     * it runs.
     */
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;
    /**
     * Request code passed to startUpdateFlowForResult in UpdateStateHandler; onActivityResult
     * ignores results that carry any other code.
     */
    public final int updateRequestCode = 123;
    /**
     * Released in onDestroy when it is non-null.
     */
    public NativeAd nativeAd;
    public int int32;
    /**
     * The rating dialog's star count, set by the star listeners and read on submit.
     */
    public int counter;
    /**
     * Assigned in onCreate only when isAppLive and isUpdateEnabled are both set. checkForUpdate
     * and the non-zero update branch need it non-null, since their checkNotNull calls throw
     * otherwise.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Kept in a field so onDestroy can unregister the same instance that onCreate registered.
     */
    public HomeEventListener installStateListener;

    /**
     * Requests one interstitial with a default request and returns at once; the result arrives
     * later in the callback below.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // The ad unit id is read from the app preferences under "Admob_interstitial_Id", and the
        // interads string resource is used when that key is absent.
        InterstitialAd.load(this, ApplicationDownloader.preferences.getString("Admob_interstitial_Id", ApplicationDownloader.app.getString(R.string.interads)), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {

                // A failed load leaves no stale ad for showInterstitialIfDue to show, and it
                // clears the app-open manager's showing flag.
                ActivityHome.interstitialAd = null;
                ApplicationDownloader.appOpenManager.isShowingAd = Boolean.FALSE;
            }

            @Override
            public final void onAdLoaded(Object result) {

                // Storing the ad in the static field lets any ActivityHome instance show it later.
                InterstitialAd admobAd = ActivityHome.interstitialAd = (InterstitialAd) result;
                // Incremented on every successful load. onCreate only loads again while
                // ActivitySplash.maxInterstitialLoads is still above it.
                ActivityHome.interstitialLoadCount++;
                // Full-screen events for this ad are delivered to a HomeAdCallback bound to this
                // activity.
                admobAd.setFullScreenContentCallback(new HomeAdCallback(ActivityHome.this));
            }
        });
    }

    /**
     * Offers an Install action in a snackbar that stays until acted on, anchored to the drawer
     * layout; UpdateStateHandler calls this when the install status is 11.
     */
    public final void showUpdateSnackbar() {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.drawerLayout), "New app is ready!", Snackbar.LENGTH_INDEFINITE);
        ActionClickListener5 installListener = new ActionClickListener5(ActivityHome.this, 0);
        snackbar.setAction("Install", installListener);
        int white = ContextCompat.getColor(ActivityHome.this, R.color.white);
        snackbar.setActionTextColor(white);
        snackbar.show();
    }

    /**
     * Shows the stored interstitial for non-premium users in one of two cases. A pending
     * home-screen ad from ActivitySplash takes priority: it is tried once, and then the flag is
     * cleared whether or not an ad was loaded. Otherwise the shared click counter must reach
     * getAdCount(). For example, with an ad count of 3, clickCount 3 and a loaded ad, the ad shows
     * and clickCount resets to 0. Without a loaded ad, clickCount stays at 3 and the next call
     * checks again.
     */
    public final void showInterstitialIfDue() {

        if (!ApplicationDownloader.isPremium()) {
            if (ActivitySplash.showHomeScreenAd) {
                try {
                    InterstitialAd interstitialAd2 = ActivityHome.interstitialAd;
                    if (interstitialAd2 != null) {
                        Intrinsics.checkNotNull(interstitialAd2);
                        interstitialAd2.show(ActivityHome.this);
                    }
                    ApplicationDownloader.appOpenManager.isShowingAd = Boolean.TRUE;
                    ActivitySplash.showHomeScreenAd = false;
                } catch (Exception e) {
                    // An exception from show is printed and swallowed, so the caller carries on.
                    e.printStackTrace();
                }
            } else if (AppCounters.clickCount >= ApplicationDownloader.getAdCount()) {
                try {
                    InterstitialAd interstitialAd3 = ActivityHome.interstitialAd;
                    if (interstitialAd3 != null) {
                        Intrinsics.checkNotNull(interstitialAd3);
                        interstitialAd3.show(ActivityHome.this);
                        // The counter resets only when an ad was actually shown.
                        AppCounters.clickCount = 0;
                    }
                    ApplicationDownloader.appOpenManager.isShowingAd = Boolean.TRUE;
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.updateRequestCode) {
            if (resultCode != RESULT_OK) {
                if (resultCode == RESULT_CANCELED) {
                    Toast.makeText(getApplicationContext(), "Update canceled!", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Update Failed!", Toast.LENGTH_LONG).show();
                    // Same split as in onCreate: when updateType is 0 the full check runs again,
                    // otherwise only the update info is fetched for UpdateSuccessListener.
                    if (ActivitySplash.updateType == 0) {
                        checkForUpdate();
                        return;
                    }
                    AppUpdateManager updateManager = this.appUpdateManager;
                    Intrinsics.checkNotNull(updateManager);
                    Task updateInfoTask = updateManager.getAppUpdateInfo();
                    Intrinsics.checkNotNullExpressionValue(updateInfoTask, "appUpdateManager!!.appUpdateInfo");
                    updateInfoTask.addOnSuccessListener(new FunctionSuccessListener(new UpdateSuccessListener(this)));
                }
            } else {
                Toast.makeText(getApplicationContext(), "Update running in the background please wait!", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        MainBindingBase mainBase = this.binding;
        Boolean isDrawerOpen = null;
        DrawerLayout drawer;
        if (!(mainBase == null || (drawer = mainBase.drawerLayout) == null)) {
            isDrawerOpen = Boolean.valueOf(drawer.isDrawerOpen(Gravity.START));
        }
        Intrinsics.checkNotNull(isDrawerOpen);
        if (isDrawerOpen.booleanValue()) {
            MainBindingBase mainBase2 = this.binding;
            if (mainBase2 != null && (drawer = mainBase2.drawerLayout) != null) {
                drawer.closeDrawers();
            }
        } else {
            startActivity(new Intent(this, ActivityExit.class));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setStatusBarColor(Color.parseColor("#F9FBFC"));
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // Inflates the home layout through data binding; the later listener steps check the
        // binding for null before each use.
        this.binding = (MainBindingBase) ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.activity_home);
        setContentView(this.binding != null ? this.binding.mRoot : null);

        SharedPreferences sharePref = getSharedPreferences("rate", MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharePref, "getSharedPreferences(\"rate\", MODE_PRIVATE)");
        this.prefs = sharePref;
        this.prefsEditor = sharePref.edit();
        FirebaseAnalytics.getInstance(this);
        // Looks up the Crashlytics component on the default Firebase app and throws a
        // NullPointerException out of onCreate if it is not registered.
        FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        OneSignal.initWithContext(this);
        OneSignal.setAppId(getResources().getString(R.string.one_signal_id));

        // Premium users skip all ad setup. Any exception from the native ad block is printed, so
        // the interstitial step and the rest of onCreate still run.
        if (!ApplicationDownloader.isPremium()) {
            try {
                // Build the native ad loader and request an ad
                String nativeAdId = ApplicationDownloader.getNativeAdId();
                n_2 client = p.f.b;
                hu adapterFactory = new hu();
                g0_2 loaderService = (g0_2) new u5.j_2(client, this, nativeAdId, adapterFactory).d(this, false);
                j5.HomeNativeAdListener loadedListener = new j5.HomeNativeAdListener(this);
                // Each registration has its own RemoteException catch, so a failure to attach one
                // listener is logged and setup continues with the next step.
                try {
                    loaderService.l1(new dx(loadedListener));
                } catch (RemoteException e4) {
                    q30.h("Failed to add google native ad listener", e4);
                }
                NativeAdListener adListener = new NativeAdListener();
                try {
                    loaderService.g1(new v3_2(adListener));
                } catch (RemoteException e4) {
                    q30.h("Failed to set AdListener.", e4);
                }
                AdLoader adLoader;
                // If building the loader throws, a fallback AdLoader is created, so the loadAd
                // call below has a loader to use.
                try {
                    adLoader = new AdLoader(this, loaderService.c());
                } catch (RemoteException e4) {
                    q30.e("Failed to build AdLoader.", e4);
                    e3_2 emptyService = new e3_2();
                    adLoader = new AdLoader(this, new d3_2(emptyService));
                }
                // The native ad result goes to the listeners registered above.
                adLoader.loadAd(new AdRequest(new AdRequest.Builder()));
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            // Caps interstitial loads. With maxInterstitialLoads 3, loading happens only while the counter
            // is 0, 1 or 2.
            if (ActivitySplash.maxInterstitialLoads > ActivityHome.interstitialLoadCount) {
                loadInterstitialAd();
            }
        }

        // With isAppLive set, the in-app update path runs, and only when isUpdateEnabled is
        // also set. Otherwise the custom update dialog is shown when ActivitySplash.newPackage is
        // set.
        if (ActivitySplash.isAppLive) {
            if (ActivitySplash.isUpdateEnabled) {
                Context context = getApplicationContext();

                v8.s_2 sharedFactory;
                // The null check and the assignment both run under the class lock, so only one
                // shared instance is created per process and later calls reuse it. It is built
                // from the application context when one exists, and from the given context
                // otherwise.
                synchronized (v8.e_2.class) {
                    if (v8.e_2.s == null) {
                        Context f = context.getApplicationContext();
                        v8.e_2.s = new v8.s_2(new v8.h_2(f != null ? f : context));
                    }
                    sharedFactory = v8.e_2.s;
                }
                this.appUpdateManager = (AppUpdateManager) sharedFactory.a.a_6();

                this.installStateListener = new HomeEventListener(this);
                AppUpdateManager manager = this.appUpdateManager;
                Intrinsics.checkNotNull(manager);
                HomeEventListener installStateListener = this.installStateListener;
                Intrinsics.checkNotNull(installStateListener);
                // Registered before the update check, so install state changes reported during the
                // flow reach this activity.
                manager.registerListener(installStateListener);
                if (ActivitySplash.updateType == 0) {
                    checkForUpdate();
                } else {
                    AppUpdateManager updateManager = this.appUpdateManager;
                    Intrinsics.checkNotNull(updateManager);
                    Task updateInfoTask = updateManager.getAppUpdateInfo();
                    Intrinsics.checkNotNullExpressionValue(updateInfoTask, "appUpdateManager!!.appUpdateInfo");
                    updateInfoTask.addOnSuccessListener(new FunctionSuccessListener(new UpdateSuccessListener(this)));
                }
            }
        } else {
            // A non-null newPackage brings up the update dialog; when it is null, nothing is
            // shown.
            final String id = ActivitySplash.newPackage;
            if (id != null) {
                final Dialog dialog = new Dialog(this, android.R.style.Theme_Material_Dialog);
                // Must come before setContentView, since Android rejects window features once
                // content is set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_update);

                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                // Copying the window's current attributes first means that applying lp below
                // changes only width, height and gravity.
                lp.copyFrom(window.getAttributes());
                // A full-width dialog with its content's height.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;

                dialog.findViewById(R.id.btnUpdate).setOnClickListener(new RateAppListener(this, id));
                Window window2 = dialog.getWindow();
                Intrinsics.checkNotNull(window2);
                // A transparent window background leaves only the dialog_update layout visible.
                window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                Window window3 = dialog.getWindow();
                Intrinsics.checkNotNull(window3);
                window3.setAttributes(lp);
                // Back presses and outside taps do not dismiss this dialog.
                dialog.setCancelable(false);
                dialog.show();
            }
        }

        try {
            MainBindingBase mainBase = this.binding;
            TextView tv;
            if (mainBase != null) {
                tv = mainBase.txtVersion;
            } else tv = null;
            if (tv != null) {
                // Reads this app's own versionName; the catch exists for the checked
                // NameNotFoundException and prints it if it is raised.
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                tv.setText(packageInfo.versionName);
            }
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        }

        /// Listeners

        MainBindingBase mainBase = this.binding;
        View imgDownloader;
        // Each click target below is wired only when both the binding and that view are non-null;
        // a missing view is skipped without error.
        if (!(mainBase == null || (imgDownloader = mainBase.imgDownloader) == null)) {
            imgDownloader.setOnClickListener(new MultiActionListener(0, this));
        }

        MainBindingBase mainBase2 = this.binding;
        View imgBrowser;
        if (!(mainBase2 == null || (imgBrowser = mainBase2.imgBrowser) == null)) {
            imgBrowser.setOnClickListener(new ToolbarClickListener(ActivityHome.this, 0));
        }

        MainBindingBase mainBase4 = this.binding;
        View imgMore;
        if (!(mainBase4 == null || (imgMore = mainBase4.imgMore) == null)) {
            imgMore.setOnClickListener(new ShareClickListener2(ActivityHome.this, 0));
        }

        MainBindingBase mainBase5 = this.binding;
        View txtFeedback;
        if (!(mainBase5 == null || (txtFeedback = mainBase5.txtFeedback) == null)) {
            txtFeedback.setOnClickListener(new FeedbackClickListener(ActivityHome.this, 1));
        }

        MainBindingBase mainBase6 = this.binding;
        View txtShareApp;
        if (!(mainBase6 == null || (txtShareApp = mainBase6.txtShareApp) == null)) {
            txtShareApp.setOnClickListener(new ShareClickListener3(ActivityHome.this, 0));
        }

        MainBindingBase mainBase7 = this.binding;
        View txtRateApp;
        if (!(mainBase7 == null || (txtRateApp = mainBase7.txtRateApp) == null)) {
            txtRateApp.setOnClickListener(new MultiActionClickListener2(0, this));
        }

        MainBindingBase mainBase8 = this.binding;
        View cache_layout;
        if (!(mainBase8 == null || (cache_layout = mainBase8.cacheLayout) == null)) {
            cache_layout.setOnClickListener(new HomeClickListener(0, this));
        }

        MainBindingBase mainBase9 = this.binding;
        View rate_layout;
        if (!(mainBase9 == null || (rate_layout = mainBase9.rateLayout) == null)) {
            rate_layout.setOnClickListener(new NavClickListener2(ActivityHome.this, 0));
        }

        MainBindingBase mainBase10 = this.binding;
        View feed_layout;
        if (!(mainBase10 == null || (feed_layout = mainBase10.feedLayout) == null)) {
            feed_layout.setOnClickListener(new ActionClickListener2(0, this));
        }

        MainBindingBase mainBase11 = this.binding;
        View privacy_layout;
        if (!(mainBase11 == null || (privacy_layout = mainBase11.privacyLayout) == null)) {
            privacy_layout.setOnClickListener(new MultiClickListener(0, this));
        }

        MainBindingBase mainBase12 = this.binding;
        View share_layout;
        if (!(mainBase12 == null || (share_layout = mainBase12.shareLayout) == null)) {
            share_layout.setOnClickListener(new ShareClickListener(0, this));
        }
    }

    /**
     * Fetches update info asynchronously and attaches a listener only for success, where
     * UpdateStateHandler decides what to do; no failure listener is attached. Requires
     * appUpdateManager, which is assigned only on the in-app update path of onCreate; checkNotNull
     * throws otherwise.
     */
    public final void checkForUpdate() {
        AppUpdateManager updateManager = this.appUpdateManager;
        Intrinsics.checkNotNull(updateManager);
        Task updateInfoTask = updateManager.getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(updateInfoTask, "appUpdateManager!!.appUpdateInfo");
        updateInfoTask.addOnSuccessListener(new j5.UpdateCheckListener(2, new UpdateStateHandler()));
    }

    /**
     * Decides what to do with fetched update info, as a Kotlin one-argument function that returns
     * Unit. When availability is 2 and a(...) gives a non-null result for type-0 options, it
     * starts the type-0 flow; the outcome returns to onActivityResult under updateRequestCode, and
     * a SendIntentException is printed. Otherwise an install status of 11 shows the install
     * snackbar, and any other state does nothing.
     */
    public final class UpdateStateHandler extends Lambda implements Function1 {
        public UpdateStateHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
            if (updateInfo.updateAvailability == 2 && (updateInfo.a(AppUpdateOptions.defaultOptions(0)) != null)) {

                try {
                    AppUpdateManager updateManager = ActivityHome.this.appUpdateManager;
                    Intrinsics.checkNotNull(updateManager);
                    updateManager.startUpdateFlowForResult(updateInfo, 0, ActivityHome.this, ActivityHome.this.updateRequestCode);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();

                }
            } else if (updateInfo.installStatus == 11) {
                ActivityHome.this.showUpdateSnackbar();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Sums file lengths under a directory recursively, depth first. A null, missing, unlistable or
     * empty input gives 0; a plain file is unlistable because its listFiles returns null. Entries
     * that are neither files nor directories are skipped. Example: a directory holding a.jpg of
     * 100 bytes and sub/ holding b.mp4 of 50 bytes returns 150.
     */
    public final long getDirectorySize(File file) {
        long size;
        long total = 0;
        if (!(file == null || !file.exists() || file.listFiles() == null)) {
            Boolean isEmpty = null;
            File[] files = file.listFiles();
            if (files != null) {
                isEmpty = Boolean.valueOf(files.length == 0);
            }
            Intrinsics.checkNotNull(isEmpty);
            if (!isEmpty.booleanValue()) {
                File[] children = file.listFiles();
                Intrinsics.checkNotNull(children);
                for (File child : children) {
                    if (child != null && child.isDirectory()) {
                        size = getDirectorySize(child);
                    } else if (child != null && child.isFile()) {
                        size = child.length();
                    } else {
                        continue;
                    }
                    total += size;
                }
            }
        }
        return total;
    }

    /**
     * Refreshes the cache size text in the same way as onResume.
     */
    public final void onStartClick() {
        updateCacheSize();
    }

    public final void updateCacheSize() {
        TextView tv = null;
        // getExternalCacheDir can return null, which getDirectorySize counts as 0. For example,
        // 2000 internal bytes and no external cache give 2000.
        long cacheSize = 0 + getDirectorySize(getCacheDir()) + getDirectorySize(getExternalCacheDir());

        MainBindingBase bindingBase = this.binding;
        if (bindingBase != null) {
            tv = bindingBase.txtCache;
        }
        if (tv != null) {
            tv.setText(ActivityMain.Companion.formatSize(cacheSize));
        }
    }

    /**
     * Builds the five-star rating dialog, which back presses and outside taps cannot cancel. Each
     * star listener receives all five star views, the dialog and this activity.
     */
    public final void showRatingDialog() {
        final Dialog dialog = new Dialog(this);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_rating);
        dialog.setCancelable(false);

        final ImageView img1 = (ImageView) dialog.findViewById(R.id.img1);
        final ImageView img2 = (ImageView) dialog.findViewById(R.id.img2);
        final ImageView img3 = (ImageView) dialog.findViewById(R.id.img3);
        final ImageView img4 = (ImageView) dialog.findViewById(R.id.img4);
        final ImageView img5 = (ImageView) dialog.findViewById(R.id.img5);

        img1.setOnClickListener(new HomeRatingOneListener(dialog, img1, img2, img3, img4, img5, this));
        img2.setOnClickListener(new HomeRatingTwoListener(dialog, img1, img2, img3, img4, img5, this));
        img3.setOnClickListener(new HomeRatingThreeListener(dialog, img1, img2, img3, img4, img5, this));
        img4.setOnClickListener(new HomeRatingFourListener(dialog, img1, img2, img3, img4, img5, this));
        img5.setOnClickListener(new RateStarsClickListener(dialog, img1, img2, img3, img4, img5, this));

        dialog.findViewById(R.id.txt_notnow).setOnClickListener(new ActionClickListener4(0, dialog));
        dialog.findViewById(R.id.txt_submit).setOnClickListener(new HomeRateDialogListener(dialog, this));

        dialog.show();
    }

    @Override
    public final void onDestroy() {
        if (this.nativeAd != null) {
            Intrinsics.checkNotNull(this.nativeAd);
            this.nativeAd.destroy();
        }
        // The shared update manager must not keep this activity through its install listener.
        if (this.appUpdateManager != null) {
            this.appUpdateManager.unregisterListener(this.installStateListener);
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateCacheSize();
    }
}
