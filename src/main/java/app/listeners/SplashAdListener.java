package app.listeners;

import teldeto.statusdownloader.videoimagesaver.activity.ActivitySplash;

/**
 * a() reads only isAppLive and changes no state.
 */
public final class SplashAdListener implements s5.b_2 {
    @Override
    public final void a(s5.a_2 status) {
        if (ActivitySplash.isAppLive) {
        }
    }
}
