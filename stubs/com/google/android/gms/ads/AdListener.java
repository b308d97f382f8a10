package com.google.android.gms.ads;

// Stand-in for the Mobile Ads AdListener (not served): the callbacks live in n5.c_2, the name the app overrides.
public abstract class AdListener extends n5.c_2 {
}
