package app.listeners;

import android.content.DialogInterface;

import app.facebook.FacebookDownloadFragment;
import kotlin.jvm.internal.Intrinsics;
import teldeto.statusdownloader.videoimagesaver.activity.InstaStoriesActivity;

/**
 * Both branches only cancel the dialog. kind 0 also fails fast on a null dialog; the other
 * branch does not check.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.cancel();
                return;
            default:
                dialog.cancel();
                return;
        }
    }

    public DismissDialogListener(int kind) {
        this.kind = kind;
    }
}
