package kf;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpImageShow;

/**
 * The last picture request of ActivityDpImageShow (requestProfilePicByName) failed: the login prompt is shown.
 */
public final class SimpleProfilePicErrorListener implements Response.ErrorListener {
    private final ActivityDpImageShow activity;

    public SimpleProfilePicErrorListener(ActivityDpImageShow activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.handleProfilePicUrl("");
    }
}
