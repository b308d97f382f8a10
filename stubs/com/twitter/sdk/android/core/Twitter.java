package com.twitter.sdk.android.core;

// Stand-in for Twitter Kit's Twitter (not served): instance is the one made from the app's config.
public final class Twitter {
    public static Twitter instance;
    public final TwitterConfig config;

    public Twitter(TwitterConfig config) {
        this.config = config;
    }
}
