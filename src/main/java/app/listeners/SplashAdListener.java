/*
 * Completion callback for mobile ads SDK initialization; the status argument is not inspected.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import teldeto.statusdownloader.videoimagesaver.activity.ActivitySplash;

/**
 * onInitializationComplete reads only isAppLive and changes no state.
 */
public final class SplashAdListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // The branch has an empty body, so the flag's value changes nothing.
        if (ActivitySplash.isAppLive) {
        }
    }
}
