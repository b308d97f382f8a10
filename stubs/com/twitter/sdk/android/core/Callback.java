package com.twitter.sdk.android.core;

// Stand-in for Twitter Kit's Callback (not served).
public abstract class Callback<T> {
    public abstract void failure(TwitterException exception);

    public abstract void success(Result result);
}
