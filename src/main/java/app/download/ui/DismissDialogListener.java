/*
 * Dialog button handler that closes its dialog; the story delete confirmation uses it for No.
 */
package app.download.ui;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
