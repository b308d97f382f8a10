package o9;

import com.android.volley.Response;

import org.json.JSONObject;

import j5.SearchResponseListener;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpLoading;

/**
 * Reply of the app's server search for ActivityDpLoading (searchUsersOnServerBeforeLogin): the accounts found are listed.
 */
public final class SearchUsersResponseListener implements Response.Listener<JSONObject> {
    private final ActivityDpLoading activity;

    public SearchUsersResponseListener(ActivityDpLoading activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(JSONObject reply) {
        SearchResponseListener.showUsers(activity, reply);
    }
}
