package n5;

// Stand-in for the Mobile Ads AdListener (not served): b is onAdFailedToLoad, which a load with nothing to serve calls.
public abstract class c_2 {
    public void b(j_2 error) {
    }
}
