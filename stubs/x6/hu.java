package x6;

// Stand-in for the Mobile Ads mediation adapter creator (not served): there are no adapters.
public class hu {
}
