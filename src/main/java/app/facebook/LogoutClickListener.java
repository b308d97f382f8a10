/*
 * Logout confirmation handler. It clears the saved login flag and session values, redraws the
 * fragment's toggle and stories views from the stored login state, and then cancels the dialog.
 */
package app.facebook;

import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.View;

import app.instagram.AppPreferences;
import teldeto.statusdownloader.videoimagesaver.R;

public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public final InstaVideoFragment fragment;

    public LogoutClickListener(InstaVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The cookie, token, session and user id values are overwritten with empty strings; their
        // keys are not removed.
        AppPreferences.getInstance(fragment.context).setInstaLogin(Boolean.FALSE);
        AppPreferences.getInstance(fragment.context).putPref("Cookies", "");
        AppPreferences.getInstance(fragment.context).putPref("csrf", "");
        AppPreferences.getInstance(fragment.context).putPref("session_id", "");
        AppPreferences.getInstance(fragment.context).putPref("user_id", "");
        // The profile-picture search's cookie, which the login wrote beside them.
        PreferenceManager.getDefaultSharedPreferences(fragment.context).edit().putString("pull", "").apply();
        // The branch follows the flag as read back. When it reads false, the user and stories
        // lists hide, the label resets to the view-stories text, and the login icon and stories
        // layout show.
        if (AppPreferences.getInstance(fragment.context).isInstaLogin()) {
            fragment.switchImage.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_toggle_button_on_01));
        } else {
            fragment.switchImage.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_toggle_button_off_01));
            fragment.userList.setVisibility(View.GONE);
            fragment.storiesList.setVisibility(View.GONE);
            fragment.storiesLabel.setText(fragment.context.getResources().getText(R.string.view_stories));
            fragment.loginIcon.setVisibility(View.VISIBLE);
            fragment.storiesLayout.setVisibility(View.VISIBLE);
        }
        // cancel rather than dismiss, so any cancel listener also runs.
        dialog.cancel();
    }
}
