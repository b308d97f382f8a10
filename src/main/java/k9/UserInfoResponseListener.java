package k9;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpImageShow;

/**
 * Reply of ActivityDpImageShow's user-info request without a login: the HD picture is shown; a reply
 * without one falls back to the app's server (requestProfilePicById).
 */
public class UserInfoResponseListener implements Response.Listener<String> {
    private final ActivityDpImageShow activity;

    public UserInfoResponseListener(ActivityDpImageShow activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String reply) {
        String url = "";
        try {
            url = hdUrl(new JSONObject(reply));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (url.equals("")) {
            activity.requestProfilePicById();
        } else {
            activity.handleProfilePicUrl(url);
        }
    }

    /** The HD picture of a user-info reply ({"user": {"hd_profile_pic_url_info": {"url": ...}}}), or "". */
    public static String hdUrl(JSONObject reply) {
        JSONObject user = reply.optJSONObject("user");
        JSONObject info = user == null ? null : user.optJSONObject("hd_profile_pic_url_info");
        return info == null ? "" : info.optString("url", "");
    }
}
