package v8;

// Stand-in for Play Core's AppUpdateOptions (not served): c is defaultOptions(updateType).
public final class c_2 {
    public final int updateType;

    private c_2(int updateType) {
        this.updateType = updateType;
    }

    public static c_2 c(int updateType) {
        return new c_2(updateType);
    }
}
