package openad;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import p5.a_2;

// Stand-in for the Mobile Ads AppOpenAd under another name (not served): load is p5.a_2.b.
public abstract class OpenAppAd extends a_2 {
    public static void load(Context context, String adUnitId, AdRequest request, a_2.a_3 callback) {
        b(context, adUnitId, request, callback);
    }
}
