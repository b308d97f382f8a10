package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

import n5.j_2;

// Stand-in for the Mobile Ads AdLoader (not served): no ad is served, so a load ends in the ad listener's no-fill callback.
public class AdLoader {
    private final n5.c_2 listener;

    public AdLoader(n5.c_2 listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.b(j_2.noFill()));
        }
    }

    public static final class Builder {
        private n5.c_2 listener;

        public Builder(Context context, String adUnitId) {
        }

        /** No native ad is ever served, so the listener is never called. */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoaded) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
