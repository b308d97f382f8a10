/*
 * getInstance never throws here, unlike Firebase before initialization; get knows only
 * Crashlytics.
 */
package com.google.firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;

// Stand-in for FirebaseApp (not served): get(Class) finds the registered component (Crashlytics).
public final class FirebaseApp {
    private static final FirebaseApp instance = new FirebaseApp();
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp() {
        components.put(FirebaseCrashlytics.class, new FirebaseCrashlytics());
    }

    public static FirebaseApp getInstance() {
        return instance;
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
