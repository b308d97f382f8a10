/*
 * Binds the exit dialog layout. mapBindings walks the inflated views into a seven-slot array, with
 * the root at slot 0 and each id in sViewsWithIds at its mapped slot, and the private constructor
 * hands four slots to ExitDialogBindingBase. There are no variables, so executeBindings only
 * clears mDirtyFlags. invalidateAll and hasPendingBindings set and test that word under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import teldeto.statusdownloader.videoimagesaver.R;

public final class ExitDialogBinding extends ExitDialogBindingBase {

    /**
     * Maps each view id to its slot in the bindings array; the size 7 passed to mapBindings is
     * these six ids plus the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views

    static {
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.ll_star, 3);
        sViewsWithIds.put(R.id.ratingBar, 4);
        sViewsWithIds.put(R.id.txtExitNo, 5);
        sViewsWithIds.put(R.id.txtExit, 6);
    }

    // variables
    public long mDirtyFlags = -1L;

    public ExitDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // The views are mapped first so they can be handed to the superclass constructor
    private ExitDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (R.id.txtExit) fills txtExit and slot 5 (R.id.txtExitNo) fills txtExitNo,
        // matching the base constructor's parameter order.
        super(bindingComponent, root, (LinearLayout) bindings[1], (RatingBar) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]);

        AppCompatImageView img = (AppCompatImageView) bindings[2];

        LinearLayout ll_star =  (LinearLayout) bindings[3];

        final RelativeLayout rootView = (RelativeLayout) bindings[0];

        rootView.setTag(null);

        // Storing the binding on the root under R.id.dataBinding lets it be looked up from that
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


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
        synchronized (this) {
            // Replaces the flags with the single bit 1 before calling requestRebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
