package k9;

// Stand-in for FirebaseCrashlytics (not served): records nothing.
public final class h_2 {
}
