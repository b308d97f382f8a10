package p5;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

// Stand-in for the Mobile Ads AppOpenAd (not served): b is load, which fails with no fill; c is setFullScreenContentCallback, d is show.
public abstract class a_2 {
    public static void b(Context context, String adUnitId, AdRequest request, a_3 callback) {
        AdLoadCallback.answerNoFill(callback);
    }

    public abstract void c(c2.h_2 callback);

    public abstract void d(Activity activity);

    /** AppOpenAdLoadCallback. */
    public abstract static class a_3 extends AdLoadCallback {
    }
}
