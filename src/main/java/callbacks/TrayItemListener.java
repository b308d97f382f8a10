/*
 * Turns a tap on a story tray into a request for that account's stories. The progress bar is shown
 * first. InstagramApi.fetchFullDetail then gets the owner's numeric pk as a string and a Cookie
 * value built from the stored user_id and session_id preferences, and the results come back later
 * through the activity's storyCallback.
 */
package callbacks;

import android.view.View;

import app.callbacks.TrayClickListener;
import app.instagram.AppPreferences;
import app.instagram.InstagramApi;
import teldeto.statusdownloader.videoimagesaver.activity.InstaStoriesActivity;
import teldeto.statusdownloader.videoimagesaver.model.TrayModel;

/**
 * Tap on a story tray of InstaStoriesActivity: fetches that account's stories with the stored login
 * cookie; storyCallback fills the grid.
 */
public final class TrayItemListener implements TrayClickListener {
    private final InstaStoriesActivity activity;

    public TrayItemListener(InstaStoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTrayClick(TrayModel tray) {
        // A null progressBar is skipped, so the story request is still sent.
        if (activity.progressBar != null) {
            activity.progressBar.setVisibility(View.VISIBLE);
        }
        InstagramApi.fetchFullDetail(activity.storyCallback, String.valueOf(tray.getUser().getPk()),
                "ds_user_id=" + AppPreferences.getInstance(activity).getPref("user_id") + "; sessionid=" + AppPreferences.getInstance(activity).getPref("session_id"));
    }
}
