/*
 * Dialog button handler that only cancels the dialog, which then runs any cancel listener.
 */
package app.facebook;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
