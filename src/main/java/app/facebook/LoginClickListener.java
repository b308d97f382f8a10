/*
 * Bottom-sheet button that closes the sheet and starts the login activity; its result returns to
 * the download fragment under request code 100.
 */
package app.facebook;

import android.content.Intent;
import android.view.View;

import teldeto.statusdownloader.videoimagesaver.activity.LoginActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class LoginClickListener implements View.OnClickListener {
    public final FacebookDownloadFragment fragment;
    public final BottomSheetDialog dialog;

    public LoginClickListener(FacebookDownloadFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Dismissed without checking that the sheet is showing, so dialog must be non-null.
        dialog.dismiss();
        fragment.startActivityForResult(new Intent(fragment.context, LoginActivity.class), 100);
    }
}
