package b6;

import com.google.android.gms.ads.nativead.NativeAd;

// Stand-in for the Mobile Ads NativeAd under its short name (not served); c_2 is OnNativeAdLoadedListener.
public abstract class b_2 extends NativeAd {
    public interface c_2 {
        void b(x6.cx ad);
    }
}
