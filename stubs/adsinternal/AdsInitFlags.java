package adsinternal;

// Stand-in for the Mobile Ads initialization flags (not served): both off, so initialization runs on the calling thread.
public final class AdsInitFlags {
    public static final AdsFlags.Flag backgroundInit = new AdsFlags.Flag(false);
    public static final AdsFlags.Flag parallelInit = new AdsFlags.Flag(false);
}
