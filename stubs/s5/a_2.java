package s5;

// Stand-in for the Mobile Ads InitializationStatus (not served): there are no mediation adapters to report on.
public final class a_2 {
}
