package app.listeners;

import android.content.DialogInterface;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;
import teldeto.statusdownloader.videoimagesaver.activity.MyCreationActivity;

/**
 * Every action value ends by dismissing the dialog; only the static value read before that
 * differs.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    private final int action;

    public DialogDismissListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                ActivityWPImageViewed viewed = ActivityWPImageViewed.instance;
                ld.f_2.f(dialog, "dialog");
                dialog.dismiss();
                break;

            // Any value other than 0 takes this branch.
            default:
                ld.f_2.f(dialog, "dialog");
                dialog.dismiss();
                break;
        }
    }
}
