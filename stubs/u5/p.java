package u5;

// Stand-in for the Mobile Ads client holder (not served): f is the instance, b its client.
public final class p {
    public static final p f = new p();
    public final n_2 b = new n_2();
}
