package com.onesignal;

import android.content.Context;

// Stand-in for OneSignal (not served): records nothing.
public final class OneSignal {
    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }
}
