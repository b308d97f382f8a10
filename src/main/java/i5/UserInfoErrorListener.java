package i5;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpImageShow;

/**
 * ActivityDpImageShow's user-info request without a login failed: the app's server is asked (requestProfilePicById).
 */
public final class UserInfoErrorListener implements Response.ErrorListener {
    private final ActivityDpImageShow activity;

    public UserInfoErrorListener(ActivityDpImageShow activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.requestProfilePicById();
    }
}
