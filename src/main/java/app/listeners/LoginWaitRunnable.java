/*
 * Blocks its thread while LoginActivity.loginPending stays true, rechecking every 4000 ms, so it
 * must not run on the UI thread.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import teldeto.statusdownloader.videoimagesaver.activity.LoginActivity;

public final class LoginWaitRunnable implements Runnable {
    public final LoginActivity activity;

    public LoginWaitRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LoginActivity loginActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        // Polls until the pending login is finished
        for (boolean pending = loginActivity.loginPending; pending; pending = loginActivity.loginPending) {
            try {
                Thread.sleep(4000);
            } catch (InterruptedException e) {
                // An interrupt is only printed and the loop keeps polling, so interrupting the
                // thread does not end the wait.
                e.printStackTrace();
            }
        }
    }
}
