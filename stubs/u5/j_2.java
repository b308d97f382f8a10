package u5;

import android.content.Context;

// Stand-in for the Mobile Ads task that makes an ad loader builder (not served): d returns the builder.
public final class j_2 {
    public j_2(n_2 client, Context context, String adUnitId, x6.hu adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new g0_2();
    }
}
