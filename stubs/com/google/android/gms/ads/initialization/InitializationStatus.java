package com.google.android.gms.ads.initialization;

// Stand-in for the Mobile Ads InitializationStatus (not served): there are no mediation adapters to report on.
public final class InitializationStatus {
}
