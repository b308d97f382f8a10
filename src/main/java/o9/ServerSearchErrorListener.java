package o9;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpLoading;

/**
 * The app's server search (searchUsersOnServerBeforeLogin) failed too: ActivityDpLoading asks the user to log in, which
 * searches again with the login cookie.
 */
public final class ServerSearchErrorListener implements Response.ErrorListener {
    private final ActivityDpLoading activity;

    public ServerSearchErrorListener(ActivityDpLoading activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.ensureLoggedIn();
    }
}
