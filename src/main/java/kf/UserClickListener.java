/*
 * Links UserAdapter's rows to the picture screen: the adapter calls onUserClick with a row's
 * model, which goes back to JSON and travels to ActivityLowQuality as a string extra.
 */
package kf;

import android.content.Intent;

import com.google.gson.Gson;

import lf.UserAdapter;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpLoading;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityLowQuality;
import teldeto.statusdownloader.videoimagesaver.dpDownload.models.InstaUserModel;

/**
 * Tap on an account found by ActivityDpLoading: opens its picture (ActivityLowQuality, "user" extra
 * in JSON).
 */
public final class UserClickListener implements UserAdapter.OnUserClickListener {
    private final ActivityDpLoading activity;

    public UserClickListener(ActivityDpLoading activity) {
        this.activity = activity;
    }

    @Override
    public final void onUserClick(InstaUserModel user) {
        // The extra is a String, not the model itself.
        activity.startActivity(new Intent(activity, ActivityLowQuality.class).putExtra("user", new Gson().toJson(user)));
    }
}
