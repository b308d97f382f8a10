package com.google.android.gms.ads.nativead;

// Stand-in for the Mobile Ads NativeAd (not served): a is destroy under its short name. No native ad is ever served.
public abstract class NativeAd {
    public abstract void destroy();

    public void a() {
        destroy();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
