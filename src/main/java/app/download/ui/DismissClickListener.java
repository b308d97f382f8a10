/*
 * Used as the No handler of the status delete dialog with type 0 and as the Ok handler of the
 * login explanation dialog with type 1.
 */
package app.download.ui;

import android.content.DialogInterface;

import app.facebook.FacebookDownloadFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every type dismisses the dialog. Type 0 also passes the dialog to Intrinsics.checkNotNullParameter first.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int type;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (type) {
            case 0: {
                // A null dialog fails here with an error naming dialog; in the default branch it
                // would throw NullPointerException at dismiss instead.
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();

                break;
            }
            default: {
                dialogInterface.dismiss();

                break;
            }
        }
    }

    public DismissClickListener(int type) {
        this.type = type;
    }
}
