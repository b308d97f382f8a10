package n5;

import com.google.android.gms.ads.AdRequest;

// Stand-in for the Mobile Ads AdRequest under its short name (not served); a_2 is its Builder.
public class e_2 extends AdRequest {
    public e_2(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends AdRequest.Builder {
    }
}
