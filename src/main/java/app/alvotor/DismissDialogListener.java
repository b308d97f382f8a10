/*
 * Closes the dialog by cancelling it, whichever button was clicked.
 */
package app.alvotor;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.DpShareActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.cancel();
    }
}
