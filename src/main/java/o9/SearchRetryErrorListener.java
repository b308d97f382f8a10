package o9;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpLoading;

/**
 * The last search of ActivityDpLoading (the app's server, after the login search) failed: the
 * screen says no account was found.
 */
public final class SearchRetryErrorListener implements Response.ErrorListener {
    private final ActivityDpLoading activity;

    public SearchRetryErrorListener(ActivityDpLoading activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.animationView.setVisibility(View.GONE);
        activity.actionText.setText("No user found");
    }
}
