package v8;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Play Core's AppUpdateManager (not served): the store has no newer version, so no update is available and no install state ever changes.
// d is getAppUpdateInfo, e/c register/unregister an install listener, a is startUpdateFlowForResult, dispatch is completeUpdate.
public final class b_2 implements app.common.EventDispatcher {
    private final List<z8.a_2> listeners = new ArrayList<>();

    public b_2(Context context) {
    }

    public n7.a0_2 d() {
        return new n7.a0_2(new a_2(a_2.UPDATE_NOT_AVAILABLE, a_2.INSTALL_STATUS_UNKNOWN, null));
    }

    public synchronized void e(z8.a_2 listener) {
        listeners.add(listener);
    }

    public synchronized void c(z8.a_2 listener) {
        listeners.remove(listener);
    }

    public boolean a(a_2 info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        PendingIntent intent = info.a(c_2.c(updateType));
        if (intent == null) {
            return false;
        }
        activity.startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }

    /** Nothing has been downloaded, so there is nothing to install. */
    @Override
    public void dispatch() {
    }
}
