package v8;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

// Stand-in for Play Core's AppUpdateManager provider (not served): a_6 gives the one manager for the context.
public final class h_2 {
    private final Context context;
    private AppUpdateManager manager;

    public h_2(Context context) {
        this.context = context;
    }

    public synchronized Object a_6() {
        if (manager == null) {
            manager = new AppUpdateManager(context);
        }
        return manager;
    }
}
