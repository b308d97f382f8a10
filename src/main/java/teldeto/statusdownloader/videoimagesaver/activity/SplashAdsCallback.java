/*
 * Retrofit callback for the splash screen's ad-settings request. A usable reply first commits the
 * click counter and back-press flag to preferences, then sets ActivitySplash's static fields, and
 * only then applies whichever ad unit ids the publishers block carries. Each id is checked and set
 * on its own, so a reply with only a banner entry changes only the banner id.
 */
package teldeto.statusdownloader.videoimagesaver.activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;
import teldeto.statusdownloader.videoimagesaver.model.ApiAdsModel;

/**
 * Stores the ad settings the app's server returns for the splash: the AdMob unit ids, the click
 * count between interstitials, the back-press ad flag, and the flags ActivityHome reads from
 * ActivitySplash. A failed or empty reply keeps what is stored and the defaults.
 */
public final class SplashAdsCallback implements Callback<ApiAdsModel> {
    public final ActivitySplash activity;

    public SplashAdsCallback(ActivitySplash activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiAdsModel> call, Response<ApiAdsModel> response) {
        ApiAdsModel body = response.body();
        // The checks run in this order so that getData is only read once the reply is successful,
        // has a non-null body and has status true.
        if (!response.isSuccessful() || body == null || !body.isStatus() || body.getData() == null) {
            return;
        }
        ApiAdsModel.Data data = body.getData();
        ApplicationDownloader.preferencesEditor.putInt("Admob_ad_count", data.getUser_click_counter())
                .putBoolean("Admob_ad_back", data.isBack_press_ads()).commit();
        ActivitySplash.maxInterstitialLoads = data.getTotaladshow();
        ActivitySplash.showHomeScreenAd = data.getHomeScreenAds();
        ActivitySplash.isAppLive = data.appLiveStatus;
        ActivitySplash.isUpdateEnabled = data.updatedStatus;
        // A missing update type becomes 0, because unboxing a null Integer into the int field
        // would throw a NullPointerException.
        ActivitySplash.updateType = data.updatedType == null ? 0 : data.updatedType;
        ActivitySplash.newPackage = data.newPackage;
        // If the publishers block is missing, the preference writes and statics above are already
        // applied; only the ad ids are skipped.
        if (data.getPublishers() == null || data.getPublishers().getAdmob() == null) {
            return;
        }
        ApiAdsModel.Data.publishers.Admob admob = data.getPublishers().getAdmob();
        if (admob.getAdmob_banner() != null) {
            ApplicationDownloader.setBannerAdId(admob.getAdmob_banner().getAdmob_banner_id());
        }
        if (admob.getAdmob_interstitial() != null) {
            ApplicationDownloader.setInterstitialAdId(admob.getAdmob_interstitial().getAdmob_interstitial_id());
        }
        if (admob.getAdmob_native() != null) {
            ApplicationDownloader.setNativeAdId(admob.getAdmob_native().getAdmob_Native_id());
        }
        if (admob.getAdmob_open() != null) {
            ApplicationDownloader.setOpenAdId(admob.getAdmob_open().getAdmob_OpenAd_id());
        }
    }

    @Override
    public void onFailure(Call<ApiAdsModel> call, Throwable t) {
        t.printStackTrace();
    }
}
