/*
 * Dialog button handler that closes the clicked dialog; a null dialog fails the Kotlin not-null
 * check with an exception before dismiss is reached.
 */
package app.listeners;

import android.content.DialogInterface;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;
import teldeto.statusdownloader.videoimagesaver.activity.MyCreationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * Only 0 is told apart from all other values, and both branches end in the same dismiss.
     */
    private final int action;

    public DialogDismissListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                ActivityWPImageViewed viewed = ActivityWPImageViewed.instance;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                break;

            default:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                break;
        }
    }
}
