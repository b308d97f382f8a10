package c2;

// Stand-in for the Mobile Ads FullScreenContentCallback (not served): a is onAdDismissedFullScreenContent, b is onAdFailedToShowFullScreenContent.
public abstract class h_2 {
    public void a() {
    }

    public void b(n5.a_2 error) {
    }
}
