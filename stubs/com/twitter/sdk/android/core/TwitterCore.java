package com.twitter.sdk.android.core;

// Stand-in for Twitter Kit's TwitterCore (not served): the session manager, the guest API client and a session's client.
public final class TwitterCore {
    private static final TwitterCore instance = new TwitterCore();
    public final SessionManager twitterSessionManager = new SessionManager();
    public TwitterApiClient guestClient;

    public static TwitterCore getInstance() {
        return instance;
    }

    public TwitterApiClient getApiClient(TwitterSession session) {
        return new TwitterApiClient();
    }

    public static final class SessionManager {
        /** The active user session: user sign-in is not rebuilt here, so there is none and the guest client is used. */
        public Object getActiveSession() {
            return null;
        }
    }
}
