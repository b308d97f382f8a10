package x6;

// Stand-in for the Mobile Ads native-ad listener wrapper (not served).
public final class dx {
    public final b6.b_2.c_2 listener;

    public dx(b6.b_2.c_2 listener) {
        this.listener = listener;
    }
}
