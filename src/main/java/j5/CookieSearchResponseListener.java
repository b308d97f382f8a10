package j5;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpLoading;

/**
 * Reply of ActivityDpLoading's account search with the login cookie (searchUsersWithCookie): the accounts found
 * are listed; a reply that can't be read falls back to the app's server (searchUsersOnServer).
 */
public final class CookieSearchResponseListener implements Response.Listener<String> {
    private final ActivityDpLoading activity;

    public CookieSearchResponseListener(ActivityDpLoading activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String reply) {
        try {
            SearchResponseListener.showUsers(activity, new JSONObject(reply));
        } catch (JSONException e) {
            activity.searchUsersOnServer();
        }
    }
}
