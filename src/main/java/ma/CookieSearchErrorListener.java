package ma;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpLoading;

/**
 * The search with the login cookie failed: ActivityDpLoading asks the app's server
 * (searchUsersOnServer).
 */
public final class CookieSearchErrorListener implements Response.ErrorListener {
    private final ActivityDpLoading activity;

    public CookieSearchErrorListener(ActivityDpLoading activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.searchUsersOnServer();
    }
}
