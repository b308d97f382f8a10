package com.twitter.sdk.android.core;

import android.content.Context;

// Stand-in for Twitter Kit's TwitterConfig (not served): the app's auth config; the placeholder keys are accepted.
public final class TwitterConfig {
    public final TwitterAuthConfig authConfig;

    public TwitterConfig(Context context, DefaultLogger logger, TwitterAuthConfig authConfig, Boolean debug) {
        this.authConfig = authConfig;
    }
}
