package kf;

import android.content.DialogInterface;
import android.content.Intent;

import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpImageShow;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityLoginAuth;

/**
 * Login of ActivityDpImageShow's login prompt: opens the Instagram login; its result asks again with
 * the login cookie.
 */
public final class LoginButtonListener implements DialogInterface.OnClickListener {
    private final ActivityDpImageShow activity;

    public LoginButtonListener(ActivityDpImageShow activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.startActivityForResult(new Intent(activity, ActivityLoginAuth.class).putExtra("LogIn", true), 10);
    }
}
