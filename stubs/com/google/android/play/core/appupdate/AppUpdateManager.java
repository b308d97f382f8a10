package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.install.InstallStateUpdatedListener;

// Stand-in for Play Core's AppUpdateManager (not served): the store has no newer version, so no update is available and no install state ever changes.
public final class AppUpdateManager {
    public AppUpdateManager(Context context) {
    }

    public Task getAppUpdateInfo() {
        return new Task(new AppUpdateInfo(AppUpdateInfo.UPDATE_NOT_AVAILABLE, AppUpdateInfo.INSTALL_STATUS_UNKNOWN));
    }

    /** No install state ever changes, so a listener has nothing to hear and none is kept. */
    public void registerListener(InstallStateUpdatedListener listener) {
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
    }

    /** No update is available, so no flow starts. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        return false;
    }

    /** Nothing has been downloaded, so there is nothing to install. */
    public void completeUpdate() {
    }
}
