package com.google.android.gms.ads.nativead;

// Stand-in for the Mobile Ads NativeAd (not served): the headline, body and call to action. No native ad is ever served.
public abstract class NativeAd {
    public abstract void destroy();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
