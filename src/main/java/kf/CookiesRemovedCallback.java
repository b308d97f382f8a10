package kf;

import android.util.Log;
import android.webkit.ValueCallback;

/**
 * Result of clearing the login page's old cookies in ActivityLoginAuth; the page goes on either way,
 * so it is only logged.
 */
public final class CookiesRemovedCallback implements ValueCallback<Boolean> {

    @Override
    public final void onReceiveValue(Boolean removed) {
        Log.d("ActivityLoginAuth", "old cookies removed: " + removed);
    }
}
