package v8;

// Stand-in for Play Core's app-update component (not served): a provides the AppUpdateManager.
public final class s_2 {
    public final h_2 a;

    public s_2(h_2 provider) {
        this.a = provider;
    }
}
