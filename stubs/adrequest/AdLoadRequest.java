package adrequest;

import com.google.android.gms.ads.AdRequest;

// Stand-in for the Mobile Ads AdRequest under another name (not served).
public class AdLoadRequest extends AdRequest {
    public AdLoadRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends AdRequest.Builder {
    }
}
