package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * The error passed to onAdFailedToLoad is ignored; nothing is stored or reported.
 */
public final class EmptyCallback extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError result) {
    }
}
