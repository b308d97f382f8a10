/*
 * Hides the static rewardedLayout on AlvoTorActivity with GONE, so it also stops taking layout
 * space.
 */
package app.alvotor;

import android.view.View;

import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.AlvoTorActivity;

public final class HideViewRunnable implements Runnable {
    @Override
    public final void run() {
        AlvoTorActivity.rewardedLayout.setVisibility(View.GONE);
    }
}
