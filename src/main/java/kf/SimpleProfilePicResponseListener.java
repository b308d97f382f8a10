package kf;

import com.android.volley.Response;

import org.json.JSONObject;

import k9.UserInfoResponseListener;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpImageShow;

/**
 * Reply of the app's server to ActivityDpImageShow's picture request by name (requestProfilePicByName), the last
 * one: the HD picture is shown, or without one the login prompt.
 */
public final class SimpleProfilePicResponseListener implements Response.Listener<JSONObject> {
    private final ActivityDpImageShow activity;

    public SimpleProfilePicResponseListener(ActivityDpImageShow activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(JSONObject reply) {
        activity.handleProfilePicUrl(UserInfoResponseListener.hdUrl(reply));
    }
}
