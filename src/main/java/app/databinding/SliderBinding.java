/*
 * Binds the slider screen. A seven-slot array from mapBindings holds the RelativeLayout root at
 * slot 0 and the six ids of sViewsWithIds, and the private constructor gives five of them to
 * SliderBindingBase. The imported R belongs to the fm.jiecao.jcvideoplayer_lib package, so the
 * app's ids are written with their full package name. The dirty-flag methods only manage
 * mDirtyFlags, since there are no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fm.jiecao.jcvideoplayer_lib.R;

public final class SliderBinding extends SliderBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views

    static {
        // Only this id is read from the imported R class; the other ids and the dataBinding tag
        // key come from the app's R.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(teldeto.statusdownloader.videoimagesaver.R.id.imgBackSlider, 2);
        sViewsWithIds.put(teldeto.statusdownloader.videoimagesaver.R.id.txtSliderName, 3);
        sViewsWithIds.put(teldeto.statusdownloader.videoimagesaver.R.id.txtTotalSlider, 4);
        sViewsWithIds.put(teldeto.statusdownloader.videoimagesaver.R.id.vpSlider, 5);
        sViewsWithIds.put(teldeto.statusdownloader.videoimagesaver.R.id.fbShareSlider, 6);
    }

    // variables
    public long mDirtyFlags = -1L;

    public SliderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // The views are mapped first so they can be handed to the superclass constructor
    private SliderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: the share button in slot 6 first, then
        // slots 2 to 5.
        super(bindingComponent, root, (FloatingActionButton) bindings[6], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (ViewPager) bindings[5]);

        RelativeLayout top =  (RelativeLayout) bindings[1];

        final RelativeLayout rootView = (RelativeLayout) bindings[0];

        rootView.setTag(null);

        // Stores this binding on the root under the app's R.id.dataBinding key.
        root.setTag(teldeto.statusdownloader.videoimagesaver.R.id.dataBinding, this);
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
        // Replaces the flags with the single bit 1 before calling requestRebind.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
