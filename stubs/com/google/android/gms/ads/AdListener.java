package com.google.android.gms.ads;

// Stand-in for the Mobile Ads AdListener (not served): onAdFailedToLoad is what a load with nothing to serve calls.
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
