package com.twitter.sdk.android.core;

// Stand-in for Twitter Kit's TwitterException (not served).
public class TwitterException extends RuntimeException {
    public TwitterException(String message) {
        super(message);
    }

    public TwitterException(String message, Throwable cause) {
        super(message, cause);
    }
}
