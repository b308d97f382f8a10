/*
 * Scroll listener for AlvoTorActivity that writes to the selection holder of the activity's
 * TabSyncController whenever the list's scroll state changes.
 */
package app.alvotor;

import androidx.recyclerview.widget.RecyclerView;

import app.tabs.TabSyncController;
import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.AlvoTorActivity;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final AlvoTorActivity activity;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        TabSyncController tabScrollController = this.activity.tabScrollController;
        TabSyncController.SelectionHolder selectionHolder = tabScrollController.selection;
        // Any scroll state change, whatever newState is, resets the tab selection to position 0.
        selectionHolder.setSelectedPosition(0);
    }

    public RecyclerScrollListener(AlvoTorActivity alvoTorActivity) {
        this.activity = alvoTorActivity;
    }
}
