/*
 * Declares the Retrofit endpoints the app calls on its ad and content server. Two GETs send a key
 * in the AuthorizationKey header, and two form-encoded POSTs send feedback and request the ad
 * list.
 */
package teldeto.statusdownloader.videoimagesaver.admodels;

import retrofit2.Call;

import teldeto.statusdownloader.videoimagesaver.model.ApiAdsModel;
import teldeto.statusdownloader.videoimagesaver.model.DpCreaterModel;
import teldeto.statusdownloader.videoimagesaver.model.HashTagModel;
import teldeto.statusdownloader.videoimagesaver.model.ModelFeedback;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface InterFaceForAdsAPI {

    /**
     * Fetches ring categories, with the key sent as a request header rather than as a query
     * parameter.
     */
    @GET("instore/ring-category")
    Call<DpCreaterModel> getCreater(@Header("AuthorizationKey") String key);
    @GET("instore/hashtag")
    Call<HashTagModel> getHashTagCategory(@Header("AuthorizationKey") String key);
    /**
     * Each argument becomes one form field under the name in its annotation.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("feedback")
     Call<ModelFeedback> sendFeedback(@retrofit2.http.Field("app_name") String appName, @retrofit2.http.Field("package_name") String packageName, @retrofit2.http.Field("title") String title, @retrofit2.http.Field("description") String description, @retrofit2.http.Field("device_name") String deviceName, @retrofit2.http.Field("android_version") String androidVersion, @retrofit2.http.Field("version") String version);

    /**
     * Sends the app id as a single form field and receives the ad list.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("get-ads-list")
    Call<ApiAdsModel> getAds(@retrofit2.http.Field("app_id") int appID);

}
