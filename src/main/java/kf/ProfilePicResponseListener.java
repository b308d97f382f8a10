package kf;

import com.android.volley.Response;

import org.json.JSONObject;

import k9.UserInfoResponseListener;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpImageShow;

/**
 * Reply of the app's server to ActivityDpImageShow's picture request by id and name (requestProfilePicById): the
 * HD picture is shown; without one the request by name (requestProfilePicByName) follows.
 */
public final class ProfilePicResponseListener implements Response.Listener<JSONObject> {
    private final ActivityDpImageShow activity;

    public ProfilePicResponseListener(ActivityDpImageShow activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(JSONObject reply) {
        String url = UserInfoResponseListener.hdUrl(reply);
        if (url.equals("")) {
            activity.requestProfilePicByName();
        } else {
            activity.handleProfilePicUrl(url);
        }
    }
}
