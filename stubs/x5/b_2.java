package x5;

import com.google.android.gms.ads.AdLoadCallback;

// Stand-in for the Mobile Ads InterstitialAdLoadCallback (not served).
public abstract class b_2 extends AdLoadCallback {
}
