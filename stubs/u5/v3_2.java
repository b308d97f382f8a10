package u5;

// Stand-in for the Mobile Ads ad listener wrapper (not served).
public final class v3_2 {
    public final n5.c_2 listener;

    public v3_2(n5.c_2 listener) {
        this.listener = listener;
    }
}
