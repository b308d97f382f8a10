package h3;

import com.android.volley.DefaultRetryPolicy;

/** Alias: com.android.volley.DefaultRetryPolicy with Volley's default retry count and backoff. */
public class f_2 extends DefaultRetryPolicy {
    public f_2(int initialTimeoutMs) {
        super(initialTimeoutMs, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }
}
