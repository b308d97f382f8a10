package yb;

// Stand-in for Twitter Kit's Twitter (not served): g is the instance made from the app's config.
public final class j_2 {
    public static j_2 g;
    public final p config;

    public j_2(p config) {
        this.config = config;
    }
}
