package tray;

import android.view.View;

import app.facebook.InstaVideoFragment;
import app.instagram.AppPreferences;
import app.instagram.InstagramApi;
import teldeto.statusdownloader.videoimagesaver.model.TrayModel;

/**
 * Tap on a story tray of InstaVideoFragment (kind 3): fetches that account's stories with the stored
 * login cookie; reelCallback fills the grid.
 */
public final class TrayClickListener implements app.callbacks.TrayClickListener {
    private final int kind;
    private final InstaVideoFragment fragment;

    public TrayClickListener(int kind, InstaVideoFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onTrayClick(TrayModel tray) {
        fragment.loadingBar.setVisibility(View.VISIBLE);
        InstagramApi.fetchFullDetail(fragment.reelCallback, String.valueOf(tray.getUser().getPk()),
                "ds_user_id=" + AppPreferences.getInstance(fragment.context).getPref("user_id") + "; sessionid=" + AppPreferences.getInstance(fragment.context).getPref("session_id"));
    }
}
