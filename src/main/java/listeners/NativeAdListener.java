package listeners;

import com.google.android.gms.ads.AdListener;

/**
 * Adds nothing to AdListener. Instances use only inherited behavior.
 */
public final class NativeAdListener extends AdListener {

}
