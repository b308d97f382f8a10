/*
 * Routes a tap on a list item either to the image slider or to a delete confirmation, using the
 * item position captured when the listener was built. The slider branch passes the adapter's whole
 * path list together with the position, so the slider can open at that item. The delete branch
 * leaves the removal itself to DeleteMediaClickListener.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityImageSlider;
import teldeto.statusdownloader.videoimagesaver.activity.MyCreationActivity;
import app.download.ui.DeleteMediaClickListener;
import app.download.ui.DismissDialogClickListener;
import app.download.ui.InstaDownloadAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

/**
 * Action 0 opens the image slider for a MyCreationActivity.MediaAdapter item. Any other action
 * asks to delete an item from an InstaDownloadAdapter. The adapter must be of the matching type.
 */
public final class CollageClickListener implements View.OnClickListener {

    public final int action;

    /**
     * Fixed at construction; if the list changes later, this index is not updated.
     */
    public final int position;

    public final Object adapter;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MyCreationActivity.MediaAdapter mediaAdapter = (MyCreationActivity.MediaAdapter) adapter;
                int pos = position;
                Intrinsics.checkNotNullParameter(mediaAdapter, "this$0");
                Intent intent = new Intent(mediaAdapter.activity, ActivityImageSlider.class);
                intent.putExtra("arraylist", mediaAdapter.paths);
                intent.putExtra("pos", pos);
                mediaAdapter.activity.startActivity(intent);
                return;
            }
            default: {
                InstaDownloadAdapter instaDownloadAdapter = (InstaDownloadAdapter) adapter;
                int itemPosition = position;
                Intrinsics.checkNotNullParameter(instaDownloadAdapter, "this$0");
                // An empty items list shows no dialog, so the tap is ignored.
                if (!(instaDownloadAdapter.items.size() == 0)) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(instaDownloadAdapter.context);
                    int pos = itemPosition;
                    alertBuilder.setMessage(R.string.collage_lib_delete_message);
                    // Yes gets the adapter, the position and the tapped view so
                    // DeleteMediaClickListener can act on that item, and No uses
                    // DismissDialogClickListener; setCancelable(false) stops back or an outside
                    // tap from closing the dialog, so the user must press one of the two buttons.
                    alertBuilder.setPositiveButton("Yes", new DeleteMediaClickListener(instaDownloadAdapter, pos, view));
                    alertBuilder.setNegativeButton("No", new DismissDialogClickListener());
                    alertBuilder.setCancelable(false);
                    alertBuilder.create().show();
                    return;
                }
                return;
            }
        }
    }

    public CollageClickListener(int itemPosition, int actionIndex, Object itemAdapter) {
        action = actionIndex;
        adapter = itemAdapter;
        position = itemPosition;
    }
}
