package ads;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityWebBrowser;

/**
 * Native ad loaded for ActivityWebBrowser: keeps it in nativeAd (released in onDestroy) and shows it
 * in the flNative container.
 */
public final class NativeAdLoadedListener implements b6.b_2.c_2 {
    private final ActivityWebBrowser activity;

    public NativeAdLoadedListener(ActivityWebBrowser activity) {
        this.activity = activity;
    }

    @Override
    public final void b(x6.cx ad) {
        if (activity.nativeAd != null) {
            activity.nativeAd.a();
        }
        activity.nativeAd = ad;
        j5.HomeNativeAdListener.show(activity, activity.findViewById(R.id.flNative), ad);
    }
}
