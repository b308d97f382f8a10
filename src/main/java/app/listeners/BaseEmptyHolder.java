/*
 * An AdListener that overrides nothing, so every ad callback keeps the base class's empty
 * behaviour.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

public final class BaseEmptyHolder extends AdListener {
}
