package com.google.android.gms.ads;

// Stand-in for the Mobile Ads LoadAdError (not served); noFill is the answer of an ad server with nothing to serve.
public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }
}
