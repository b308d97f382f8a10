package yb;

// Stand-in for Twitter Kit's TwitterAuthConfig (not served): the app's consumer key and secret.
public final class m_2 {
    public final String consumerKey;
    public final String consumerSecret;

    public m_2(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }
}
