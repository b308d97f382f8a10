package app.alvotor;

import fb.j_2;

import app.coroutines.c0_2;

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
        int i = DpScrollableActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Builds a new client on every run, so nothing is shared between fetches.
        c0_2.b_2 builder = new c0_2.b_2();
        builder.b("http://creators.example/api/");
        builder.a(ve.a_2.c(new j_2()));
        // The response or failure goes to a CreatorsCallback bound to this activity.
        builder.c().b(InterFaceForAdsAPI.class).GetCreater("abcdefgh").L(new CreatorsCallback(activity));
    }
}
