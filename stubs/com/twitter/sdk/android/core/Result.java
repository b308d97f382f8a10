package com.twitter.sdk.android.core;

// Stand-in for Twitter Kit's Result (not served): data is what the call returned.
public final class Result {
    public final Object data;

    public Result(Object data) {
        this.data = data;
    }
}
