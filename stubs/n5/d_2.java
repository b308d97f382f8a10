package n5;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;

import u5.d3_2;

// Stand-in for the Mobile Ads AdLoader under its short name (not served): built from the loader service, a is loadAd.
public class d_2 extends AdLoader {
    public d_2(Context context, d3_2 loader) {
        super(loader.builder.adListener == null ? null : loader.builder.adListener.listener);
    }

    public void a(e_2 request) {
        loadAd(request);
    }
}
