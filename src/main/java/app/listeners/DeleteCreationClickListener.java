/*
 * Opens the confirmation dialog for deleting one item of MyCreationActivity's list. The Yes button
 * passes the same position, adapter and activity on to DeleteConfirmListener, which performs the
 * deletion.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.MyCreationActivity;
import androidx.appcompat.app.AlertDialog;

public final class DeleteCreationClickListener implements View.OnClickListener {
    public final MyCreationActivity.MediaAdapter adapter;
    public final MyCreationActivity activity;
    public final int position;

    public DeleteCreationClickListener(int position, MyCreationActivity.MediaAdapter adapter, MyCreationActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        final MyCreationActivity.MediaAdapter mDeleteDialog = this.adapter;
        final MyCreationActivity activity = this.activity;
        final int position = this.position;
        Intrinsics.checkNotNullParameter(mDeleteDialog, "this$0");
        Intrinsics.checkNotNullParameter(activity, "this$1");
        final AlertDialog.Builder create = new AlertDialog.Builder(mDeleteDialog.activity);
        create.setMessage(R.string.collage_lib_delete_message);
        // Nothing is deleted until Yes is pressed, and the position is the one fixed when this
        // listener was built, not one read at press time.
        create.setPositiveButton("Yes", new DeleteConfirmListener(position, mDeleteDialog, activity));
        create.setNegativeButton("No", new DialogDismissListener(1));
        // Not cancelable, so neither back nor an outside touch can dismiss the dialog; the user
        // must choose Yes or No.
        create.setCancelable(false);
        // The dialog is skipped for a finishing activity, where showing it can fail.
        if (!activity.isFinishing()) {
            create.create().show();
        }
    }
}
