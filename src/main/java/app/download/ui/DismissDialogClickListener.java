/*
 * Button handler that only closes the dialog it belongs to, with no other effect.
 */
package app.download.ui;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
