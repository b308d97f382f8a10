package adsclient;

import android.content.Context;

// Stand-in for the Mobile Ads parallel initialization task (not served).
public final class ParallelInitTask extends BackgroundInitTask {
    public ParallelInitTask(AdsSettingManager manager, Context context) {
        super(manager, context);
    }
}
