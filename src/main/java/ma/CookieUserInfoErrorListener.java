package ma;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpImageShow;

/**
 * ActivityDpImageShow's user-info request with the login cookie failed: the app's server is asked (requestProfilePicById).
 */
public final class CookieUserInfoErrorListener implements Response.ErrorListener {
    private final ActivityDpImageShow activity;

    public CookieUserInfoErrorListener(ActivityDpImageShow activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.requestProfilePicById();
    }
}
