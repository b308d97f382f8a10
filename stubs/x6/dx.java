package x6;

import com.google.android.gms.ads.nativead.NativeAd;

// Stand-in for the Mobile Ads native-ad listener wrapper (not served).
public final class dx {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public dx(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
