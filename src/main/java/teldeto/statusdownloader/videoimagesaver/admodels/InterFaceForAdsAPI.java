package teldeto.statusdownloader.videoimagesaver.admodels;

import app.coroutines.b_2;

import teldeto.statusdownloader.videoimagesaver.model.ApiAdsModel;
import teldeto.statusdownloader.videoimagesaver.model.DpCreaterModel;
import teldeto.statusdownloader.videoimagesaver.model.HashTagModel;
import teldeto.statusdownloader.videoimagesaver.model.ModelFeedback;

import we.GET;
import we.Header;

/**
 * Only the two instore calls send an AuthorizationKey header; the feedback and ads-list posts go
 * out as form fields without it.
 */
public interface InterFaceForAdsAPI {

    @we.GET("instore/ring-category")
    b_2<DpCreaterModel> GetCreater(@Header("AuthorizationKey") String Key);
    @GET("instore/hashtag")
    b_2<HashTagModel> GetHashTagCategory(@Header("AuthorizationKey") String Key);
    @we.FormUrlEncoded
    @we.POST("feedback")
     b_2<ModelFeedback> sendfeedback(@we.Field("app_name") String appName, @we.Field("package_name") String packageName, @we.Field("title") String title, @we.Field("description") String description, @we.Field("device_name") String deviceName, @we.Field("android_version") String androidVersion, @we.Field("version") String version);

    /**
     * The app id goes out as a form field named app_id, so the server receives it as text.
     */
    @we.FormUrlEncoded
    @we.POST("get-ads-list")
    b_2<ApiAdsModel> getAds(@we.Field("app_id") int appID);

}
