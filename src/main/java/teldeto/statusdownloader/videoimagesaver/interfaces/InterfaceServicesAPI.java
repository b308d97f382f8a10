/*
 * Declares Retrofit GET calls that each take the full request URL at call time, plus the caller's
 * cookie string and user-agent as headers, and return an RxJava Observable of the converted body.
 */
package teldeto.statusdownloader.videoimagesaver.interfaces;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

import teldeto.statusdownloader.videoimagesaver.model.FullDetailModel;
import teldeto.statusdownloader.videoimagesaver.model.StoryModel;

public interface InterfaceServicesAPI {

    /**
     * Returns the body as one JSON object; a body of another shape ends in onError.
     */
    @GET
    Observable<JsonObject> callResult(@Url String url, @Header("Cookie") String cookies,
                                  @Header("User-Agent") String userAgent);

    /**
     * Converts the body to FullDetailModel, whose reels_media key fills an array of reels.
     */
    @GET
    Observable<FullDetailModel> getFullDetailInfoApi(@Url String url, @Header("Cookie") String cookies,
                                               @Header("User-Agent") String userAgent);

    /**
     * Converts the body to StoryModel, which holds a status string and a tray list.
     */
    @GET
    Observable<StoryModel> getStoriesApi(@Url String url, @Header("Cookie") String cookies,
                                   @Header("User-Agent") String userAgent);

}
