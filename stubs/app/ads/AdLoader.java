package app.ads;

import android.app.Activity;

// Stand-in for the Mobile Ads InterstitialAd under another name (not served): showAd is show; x5.a_2 is the ad itself.
public abstract class AdLoader {
    public abstract void showAd(Activity activity);
}
