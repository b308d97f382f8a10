/*
 * Closes the dialog it was built with when clicked. The action 0 branch and the default branch
 * both call dismiss(), so the action value does not change the result.
 */
package app.facebook;

import android.app.Dialog;
import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;

    public DialogButtonListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
