package u5;

import com.google.android.gms.ads.AdListener;

// Stand-in for the Mobile Ads ad listener wrapper (not served).
public final class v3_2 {
    public final AdListener listener;

    public v3_2(AdListener listener) {
        this.listener = listener;
    }
}
