package kf;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpLoading;

/**
 * The search without a login failed: ActivityDpLoading asks the app's server (searchUsersOnServerBeforeLogin).
 */
public final class SearchErrorListener implements Response.ErrorListener {
    private final ActivityDpLoading activity;

    public SearchErrorListener(ActivityDpLoading activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.searchUsersOnServerBeforeLogin();
    }
}
