package v8;

// Stand-in for Play Core's AppUpdateOptions (not served): c is defaultOptions(updateType).
public final class c_2 {
    private c_2() {
    }

    public static c_2 c(int updateType) {
        return new c_2();
    }
}
