package adsinternal;

// Stand-in for the Mobile Ads mediation adapter creator under another name (not served).
public final class AdapterCreator extends x6.hu {
}
