/*
 * Dialog button handler that dismisses its own dialog whichever button was pressed.
 */
package app.download.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class CloseDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.dismiss();
    }
}
