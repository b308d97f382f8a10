package com.google.firebase.perf.network;

// Stand-in for Firebase Performance's URL instrumentation (not served): records nothing, the connection is returned as it is.
public final class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
