package com.onesignal;

import android.content.Context;

// Stand-in for OneSignal (not served): y is initWithContext, O is setAppId; records nothing.
public final class o3_2 {
    public static void y(Context context) {
    }

    public static void O(String appId) {
    }
}
