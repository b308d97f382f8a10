package com.google.android.play.core.appupdate;

// Stand-in for Play Core's AppUpdateOptions (not served).
public final class AppUpdateOptions {
    private AppUpdateOptions() {
    }

    public static AppUpdateOptions defaultOptions(int updateType) {
        return new AppUpdateOptions();
    }
}
