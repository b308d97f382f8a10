/*
 * Opens ActivityPremium from ActivityMain, then closes the dialog whose button was tapped.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityPremium;

public final class PremiumDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ActivityMain activity;

    public PremiumDialogClickListener(Dialog dialog, final ActivityMain activityMain) {
        this.activity = activityMain;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final Context activityMain = this.activity;
        final Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(activityMain, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Both references are checked first, so a null one throws before the screen opens or the
        // dialog closes; the dialog is dismissed only after startActivity returns.
        activityMain.startActivity(new Intent(activityMain, ActivityPremium.class));
        dialog.dismiss();
    }
}
