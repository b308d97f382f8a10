/*
 * Shows a non-cancelable explanation dialog that can only be left through its Ok button. The
 * fragment's login sheet is closed as soon as the dialog is shown.
 */
package help;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.download.ui.DismissClickListener;
import app.facebook.InstaVideoFragment;

/**
 * "Why login" button of InstaVideoFragment's login sheet (kind 4): explains the Instagram login in a
 * dialog and closes the sheet, as the Facebook screen does.
 */
public final class WhyLoginClickListener implements View.OnClickListener {
    private final int kind;
    private final InstaVideoFragment fragment;

    public WhyLoginClickListener(int kind, InstaVideoFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
        builder.setTitle("Why do you need to login?");
        builder.setMessage("👉 According to Instagram's new requirements, user in some countries need to login to access contents.\n"
                + "    👉 Private Account Photos, stories, Videos, reels are downloadable after logging in.\n"
                + "    👉 The website you will login is the Instagram official website. We won't get your information in any way.");
        builder.setPositiveButton("Ok", new DismissClickListener(1));
        // Back presses and taps outside the dialog do nothing, so the user has to press Ok.
        builder.setCancelable(false);
        builder.show();
        // The sheet is dismissed after show(), so the dialog is left over the screen the sheet was
        // covering.
        fragment.loginSheet.dismiss();
    }
}
