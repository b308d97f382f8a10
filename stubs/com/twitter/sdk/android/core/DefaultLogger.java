package com.twitter.sdk.android.core;

// Stand-in for Twitter Kit's DefaultLogger (not served): logs nothing.
public final class DefaultLogger {
    public DefaultLogger(int level) {
    }
}
