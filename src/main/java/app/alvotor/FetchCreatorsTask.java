/*
 * On each run, builds a Retrofit client with a Gson converter and enqueues the getCreater request,
 * handing the reply for the same activity to CreatorsCallback.
 */
package app.alvotor;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import teldeto.statusdownloader.videoimagesaver.admodels.InterFaceForAdsAPI;
import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.DpScrollableActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FetchCreatorsTask implements Runnable {
    public final DpScrollableActivity activity;

    public FetchCreatorsTask(DpScrollableActivity dpScrollableActivity) {
        this.activity = dpScrollableActivity;
    }

    @Override
    public final void run() {
        DpScrollableActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("http://creators.example/api/");
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        // enqueue returns at once; the reply arrives later in CreatorsCallback, so run itself
        // hides no view and changes no shared list.
        builder.build().create(InterFaceForAdsAPI.class).getCreater("abcdefgh").enqueue(new CreatorsCallback(activity));
    }
}
