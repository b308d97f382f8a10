package yb;

// Stand-in for Twitter Kit's TwitterCore (not served): c is getInstance, a the session manager, f the guest API client, a(session) a session's client.
public final class s_2 {
    private static final s_2 instance = new s_2();
    public final Sessions a = new Sessions();
    public k_2 f;

    public static s_2 c() {
        return instance;
    }

    public k_2 a(t_2 session) {
        return new k_2();
    }

    public static final class Sessions {
        /** The active user session: user sign-in is not rebuilt here, so there is none and the guest client is used. */
        public Object b() {
            return null;
        }
    }
}
