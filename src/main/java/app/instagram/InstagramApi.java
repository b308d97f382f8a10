/*
 * Issues three kinds of requests through the shared Retrofit instance: a media lookup by page URL,
 * a full-detail lookup by reel id, and a story tray fetch. Each call builds an Observable that
 * does the HTTP work on the io scheduler and delivers results on the Android main thread. It then
 * forwards onNext, onError and onComplete to the caller's observer after casting the item to the
 * expected model. None of the subscriptions keep their Disposable, so a request runs until it
 * finishes or fails.
 */
package app.instagram;

import android.text.TextUtils;

import app.facebook.MediaCallback;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import teldeto.statusdownloader.videoimagesaver.interfaces.InterfaceServicesAPI;
import teldeto.statusdownloader.videoimagesaver.model.FullDetailModel;
import teldeto.statusdownloader.videoimagesaver.model.StoryModel;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public final class InstagramApi {
    /**
     * The user agent depends on url. A "/tv/" url gets the first agent string. A url containing
     * neither "/tv/" nor "reel" gets the second. A url containing "reel" but not "/tv/", such as
     * one ending in "/reel/abc/", sends an empty agent.
     */
    public static void fetchMedia(final MediaCallback callback, final String url, String Cookie) {

        // When Cookie is null or empty, an empty cookie is sent instead of the given value.
        if (TextUtils.isEmpty(Cookie))
            Cookie = "";

        String user_agent = "";
        if (url.contains("/tv/"))
            user_agent = "Instagram 128.0.0.19.128 (Linux; Android 8.0; ANE-LX1 Build/HUAWEIANE-LX1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/65.0.3325.109 Mobile Safari/537.36";
        else if (!url.contains("reel"))
            user_agent = "Mozilla/5.0 (Linux; U; Android 4.2.3; ko-kr; LG-L160L Build/IML74K) AppleWebkit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30";

        // Reading RetrofitClient.retrofit runs that class's static initializer first, which builds
        // the instance and sets the field. A fresh service proxy is then created from it on every
        // call.
        InterfaceServicesAPI interfaceToServer = RetrofitClient.retrofit.create(InterfaceServicesAPI.class);
        // subscribeOn puts the network call on the io thread pool, while observeOn below moves
        // delivery of results to the main thread.
        Observable observableResult = interfaceToServer.callResult(url, Cookie,user_agent).subscribeOn(Schedulers.io());

        // results are delivered on the main-thread scheduler
        Scheduler mainThread = AndroidSchedulers.mainThread();
        // Fails fast with a NullPointerException if no main-thread scheduler is available.
        if (mainThread == null) {
            throw new NullPointerException("scheduler == null");
        }
        observableResult
                .observeOn(mainThread)
                .subscribe(new ForwardingObserver(callback));
    }

    /**
     * shortCode is appended unescaped as the reel_ids query value. Cookie is passed as given,
     * without the empty-string substitution the other two methods apply.
     */
    public static void fetchFullDetail(final DisposableObserver callback, String shortCode, String Cookie) {

        InterfaceServicesAPI interfaceToServer = RetrofitClient.retrofit.create(InterfaceServicesAPI.class);
        Observable observableResult = interfaceToServer.getFullDetailInfoApi("https://i.instagram.com/api/v1/feed/reels_media/?reel_ids="+shortCode, Cookie, "\"Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+\"").subscribeOn(Schedulers.io());

        Scheduler mainThread = AndroidSchedulers.mainThread();
        if (mainThread == null) {
            throw new NullPointerException("scheduler == null");
        }
        observableResult
                .observeOn(mainThread)
                .subscribe(new Observer() {
                    @Override
                    public final void onComplete() {
                        callback.onComplete();
                    }

                    @Override
                    public final void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public final void onNext(Object value) {
                        // The cast assumes the service method emits FullDetailModel; any other
                        // type throws ClassCastException here.
                        FullDetailModel fullDetailModel = (FullDetailModel) value;
                        callback.onNext(fullDetailModel);
                    }

                    @Override
                    public final void onError(Throwable e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * Uses a fixed tray URL, so no id is needed; a null or empty Cookie is sent as an empty
     * string.
     */
    public static void fetchStories(final DisposableObserver callback, String Cookie) {

        if (TextUtils.isEmpty(Cookie))
            Cookie = "";


        InterfaceServicesAPI interfaceToServer = RetrofitClient.retrofit.create(InterfaceServicesAPI.class);
        Observable observableResult = interfaceToServer.getStoriesApi("https://i.instagram.com/api/v1/feed/reels_tray/", Cookie, "\"Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+\"").subscribeOn(Schedulers.io());

        Scheduler mainThread = AndroidSchedulers.mainThread();
        if (mainThread == null) {
            throw new NullPointerException("scheduler == null");
        }
        observableResult
                .observeOn(mainThread)
                .subscribe(new Observer() {
                    @Override
                    public final void onComplete() {
                        callback.onComplete();
                    }

                    @Override
                    public final void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public final void onNext(Object value) {
                        // The cast assumes the service method emits StoryModel; any other type
                        // throws ClassCastException here.
                        StoryModel storyModel = (StoryModel) value;
                        callback.onNext(storyModel);
                    }

                    @Override
                    public final void onError(Throwable e) {
                        callback.onError(e);
                    }
                });
    }
    public static InstagramApi instance;

}
