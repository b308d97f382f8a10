package teldeto.statusdownloader.videoimagesaver.interfaces;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

import teldeto.statusdownloader.videoimagesaver.model.FullDetailModel;
import teldeto.statusdownloader.videoimagesaver.model.StoryModel;

/**
 * Retrofit service whose endpoints carry no fixed path, so each call passes a complete address
 * plus the Cookie and User-Agent headers to send with it.
 */
public interface InterfaceServicesAPI {

    /**
     * Returns the raw body unparsed; the caller reads it and must close it to release the
     * connection.
     */
    @GET
    Call<ResponseBody> callResult(@Url String url, @Header("Cookie") String cookies,
                                  @Header("User-Agent") String userAgent);

    /**
     * Same request shape as callResult, but Gson converts the body into FullDetailModel.
     */
    @GET
    Call<FullDetailModel> getFullDetailInfoApi(@Url String url, @Header("Cookie") String cookies,
                                               @Header("User-Agent") String userAgent);

    @GET
    Call<StoryModel> getStoriesApi(@Url String url, @Header("Cookie") String cookies,
                                   @Header("User-Agent") String userAgent);

}
