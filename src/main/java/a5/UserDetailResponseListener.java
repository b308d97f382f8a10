package a5;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import k9.UserInfoResponseListener;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpImageShow;

/**
 * Reply of ActivityDpImageShow's user-info request with the login cookie: the HD picture is shown; a
 * reply without one falls back to the app's server (server_3).
 */
public final class UserDetailResponseListener implements Response.Listener<String> {
    private final ActivityDpImageShow activity;

    public UserDetailResponseListener(ActivityDpImageShow activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String reply) {
        String url = "";
        try {
            url = UserInfoResponseListener.hdUrl(new JSONObject(reply));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (url.equals("")) {
            activity.server_3();
        } else {
            activity.handleProfilePicUrl(url);
        }
    }
}
