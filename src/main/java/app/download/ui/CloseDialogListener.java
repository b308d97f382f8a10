package app.download.ui;

import android.content.DialogInterface;

import ld.f_2;

/**
 * Only dismisses the dialog it is attached to. No other state changes.
 */
public final class CloseDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        f_2.f(dialogInterface, "dialog");
        dialogInterface.dismiss();
    }
}
