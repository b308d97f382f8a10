package com.google.android.gms.ads;

// Stand-in for the Mobile Ads FullScreenContentCallback (not served).
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
