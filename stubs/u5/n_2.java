package u5;

// Stand-in for the Mobile Ads client (not served).
public final class n_2 {
}
