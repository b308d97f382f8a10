package com.twitter.sdk.android.core;

// Stand-in for Twitter Kit's TwitterSession (not served): no user signs in here.
public final class TwitterSession {
}
