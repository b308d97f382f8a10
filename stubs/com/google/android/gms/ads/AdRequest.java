package com.google.android.gms.ads;

// Stand-in for the Mobile Ads AdRequest (not served): a request carries no targeting.
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
