package u5;

// Stand-in for the Mobile Ads ad loader builder state (not served): the ad listener set on it.
public class e3_2 {
    public v3_2 adListener;
}
