package x5;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

// Stand-in for the Mobile Ads InterstitialAd (not served): b is load, which fails with no fill; c is setFullScreenContentCallback, e is show.
public abstract class a_2 extends app.ads.AdLoader {
    public static void b(Context context, String adUnitId, AdRequest request, b_2 callback) {
        AdLoadCallback.answerNoFill(callback);
    }

    public abstract void c(c2.h_2 callback);

    public abstract void e(Activity activity);

    public void show(Activity activity) {
        e(activity);
    }

    @Override
    public void showAd(Activity activity) {
        e(activity);
    }
}
