package v8;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

// Stand-in for Play Core's AppUpdateManager (not served): the store has no newer version, so no update is available and no install state ever changes.
// d is getAppUpdateInfo, e/c register/unregister an install listener, a is startUpdateFlowForResult, dispatch is completeUpdate.
public final class b_2 implements app.common.EventDispatcher {
    public b_2(Context context) {
    }

    public n7.a0_2 d() {
        return new n7.a0_2(new a_2(a_2.UPDATE_NOT_AVAILABLE, a_2.INSTALL_STATUS_UNKNOWN));
    }

    /** No install state ever changes, so a listener has nothing to hear and none is kept. */
    public void e(z8.a_2 listener) {
    }

    public void c(z8.a_2 listener) {
    }

    /** No update is available, so no flow starts. */
    public boolean a(a_2 info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        return false;
    }

    /** Nothing has been downloaded, so there is nothing to install. */
    @Override
    public void dispatch() {
    }
}
