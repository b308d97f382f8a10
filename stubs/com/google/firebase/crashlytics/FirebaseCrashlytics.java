package com.google.firebase.crashlytics;

// Stand-in for FirebaseCrashlytics (not served): records nothing.
public final class FirebaseCrashlytics {
}
