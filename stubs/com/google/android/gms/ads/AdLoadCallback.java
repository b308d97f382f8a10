package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

// Stand-in for the Mobile Ads AdLoadCallback (not served).
public abstract class AdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(Object ad) {
    }

    /** The ad server has nothing to serve: the load fails with no fill, on the main looper. */
    public static void answerNoFill(AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
