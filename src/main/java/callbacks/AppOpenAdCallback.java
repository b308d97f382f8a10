package callbacks;

import teldeto.statusdownloader.videoimagesaver.AppOpenManager;

/**
 * End of an app-open ad shown by AppOpenManager, dismissed or failed to show: the ad is used up, so
 * the flag is cleared and the next one is loaded.
 */
public final class AppOpenAdCallback extends c2.h_2 {
    private final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void a() {
        AppOpenManager.isShowingAd = false;
        manager.appOpenAd = null;
        manager.loadAd();
    }

    @Override
    public final void b(n5.a_2 error) {
        a();
    }
}
