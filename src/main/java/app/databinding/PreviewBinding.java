/*
 * Binds the media preview layout. mapBindings fills an eight-slot array with the RelativeLayout
 * root at slot 0 and the seven ids of sViewsWithIds at slots 1 to 7. The private constructor
 * passes six of these slots to PreviewBindingBase. There are no bound variables, so the dirty-flag
 * methods only set, test and clear mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import teldeto.statusdownloader.videoimagesaver.R;

public final class PreviewBinding extends PreviewBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views

    static {
        sViewsWithIds.put(R.id.rr, 1);
        sViewsWithIds.put(R.id.imgBackImagePreview, 2);
        sViewsWithIds.put(R.id.imgDownloadPreview, 3);
        sViewsWithIds.put(R.id.imgPreview, 4);
        sViewsWithIds.put(R.id.downloadProgress, 5);
        sViewsWithIds.put(R.id.llShareImagePreview, 6);
        sViewsWithIds.put(R.id.llRepostPreview, 7);
    }

    // variables
    public long mDirtyFlags = -1L;

    public PreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // The views are mapped first so they can be handed to the superclass constructor
    private PreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the slot numbers, so slot 7 (llRepostPreview) is
        // passed before slot 6 (llShareImagePreview).
        super(bindingComponent, root, (ProgressBar) bindings[5], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[6]);

        RelativeLayout rr =  (RelativeLayout) bindings[1];

        final RelativeLayout rootView = (RelativeLayout) bindings[0];

        // Clears the root's tag; the binding itself is then stored under the separate
        // R.id.dataBinding key.
        rootView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    /**
     * Reports true whenever any bit is set, including the initial -1.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags with the single bit 1 before calling requestRebind.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
