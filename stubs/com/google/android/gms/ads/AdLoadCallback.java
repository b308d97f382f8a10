package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import n5.j_2;

// Stand-in for the Mobile Ads AdLoadCallback (not served): t is onAdFailedToLoad, v is onAdLoaded.
public abstract class AdLoadCallback {
    public void t(j_2 error) {
    }

    public void v(Object ad) {
    }

    /** The ad server has nothing to serve: the load fails with no fill, on the main looper. */
    public static void answerNoFill(AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.t(j_2.noFill()));
    }
}
