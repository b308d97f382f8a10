package j5;

import android.view.View;

import com.android.volley.Response;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpLoading;
import teldeto.statusdownloader.videoimagesaver.dpDownload.models.InstaUserModel;

/**
 * Reply of ActivityDpLoading's account search without a login (searchUsers): the accounts found are
 * listed. A reply that can't be read falls back to the app's server search (searchUsersOnServerBeforeLogin).
 */
public final class SearchResponseListener implements Response.Listener<String> {
    private final ActivityDpLoading activity;

    public SearchResponseListener(ActivityDpLoading activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String reply) {
        try {
            showUsers(activity, new JSONObject(reply));
        } catch (JSONException e) {
            activity.searchUsersOnServerBeforeLogin();
        }
    }

    /**
     * Lists the accounts of a search reply ({"users": [{"user": {pk, username, full_name,
     * profile_pic_url, ...}}]}) and says so when there are none.
     */
    public static void showUsers(ActivityDpLoading activity, JSONObject reply) {
        activity.items.clear();
        JSONArray users = reply.optJSONArray("users");
        for (int i = 0; users != null && i < users.length(); i++) {
            JSONObject entry = users.optJSONObject(i);
            JSONObject user = entry == null ? null : entry.optJSONObject("user");
            if (user != null) {
                activity.items.add(new Gson().fromJson(user.toString(), InstaUserModel.class));
            }
        }
        activity.adapter.notifyDataSetChanged();
        activity.animationView.setVisibility(View.GONE);
        activity.actionText.setText(activity.items.isEmpty() ? "No user found" : "");
    }
}
