package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

// Stand-in for Play Core's AppUpdateInfo (not served); a(options) is its internal lookup of the intent that starts an update of that type.
public final class AppUpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int INSTALL_STATUS_UNKNOWN = 0;
    public final int updateAvailability;
    public final int installStatus;

    public AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    /** The store has no newer version, so there is no update to start. */
    public PendingIntent a(AppUpdateOptions options) {
        return null;
    }
}
