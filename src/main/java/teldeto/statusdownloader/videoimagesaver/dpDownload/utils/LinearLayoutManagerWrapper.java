package teldeto.statusdownloader.videoimagesaver.dpDownload.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical linear layout manager. An IndexOutOfBoundsException raised inside onLayoutChildren ends that call
 * without reaching the caller. Any other exception still propagates.
 */
public class LinearLayoutManagerWrapper extends LinearLayoutManager {
    /**
     * Every instance reports false here, whatever the base class would return.
     */
    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }

    public LinearLayoutManagerWrapper() { super(null, RecyclerView.VERTICAL, false); }

    public LinearLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Index errors thrown by the base implementation are ignored.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException ignored) {
        }
    }
}
