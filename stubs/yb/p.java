package yb;

import android.content.Context;

// Stand-in for Twitter Kit's TwitterConfig (not served): the app's auth config; the placeholder keys are accepted.
public final class p {
    public final m_2 authConfig;

    public p(Context context, d_2 logger, m_2 authConfig, Boolean debug) {
        this.authConfig = authConfig;
    }
}
