/*
 * Binds the main screen layout, whose root is a DrawerLayout. mapBindings fills a twenty-slot
 * array, with slot 0 the root and slots 1 to 19 the ids in sViewsWithIds. The private constructor
 * passes fifteen of these slots to MainBindingBase in its parameter order. With no variables,
 * executeBindings just clears mDirtyFlags, which invalidateAll sets to 1 before requesting a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import teldeto.statusdownloader.videoimagesaver.R;

public final class MainBinding extends MainBindingBase {

    /**
     * Keys are view ids and values are slots. The ids cache, feed, privacy, rate and share end up
     * in fields named cacheLayout, feedLayout, privacyLayout, rateLayout and shareLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views

    static {
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.imgDownloader, 2);
        sViewsWithIds.put(R.id.imgBrowser, 3);
        sViewsWithIds.put(R.id.imgMore, 4);
        sViewsWithIds.put(R.id.flNative, 5);
        sViewsWithIds.put(R.id.llBottom, 6);
        sViewsWithIds.put(R.id.txtSetting, 7);
        sViewsWithIds.put(R.id.txtRateApp, 8);
        sViewsWithIds.put(R.id.txtShareApp, 9);
        sViewsWithIds.put(R.id.logo, 10);
        sViewsWithIds.put(R.id.version, 11);
        sViewsWithIds.put(R.id.txtVersion, 12);
        sViewsWithIds.put(R.id.cache, 13);
        sViewsWithIds.put(R.id.txtCache, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.share, 16);
        sViewsWithIds.put(R.id.rate, 17);
        sViewsWithIds.put(R.id.privacy, 18);
        sViewsWithIds.put(R.id.feed, 19);
    }

    // variables
    public long mDirtyFlags = -1L;

    public MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    // The views are mapped first so they can be handed to the superclass constructor
    private MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor. For example, slot 13 (R.id.cache)
        // becomes cacheLayout, and slot 7 (R.id.txtSetting) becomes both txtSetting and
        // txtFeedback.
        super(bindingComponent, root, (LinearLayout) bindings[13], (DrawerLayout) bindings[0], (LinearLayout) bindings[19], (FrameLayout) bindings[5], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (LinearLayout) bindings[18], (LinearLayout) bindings[17], (LinearLayout) bindings[16], (TextView) bindings[14], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (TextView) bindings[12]);

        LinearLayout llBottom =  (LinearLayout) bindings[6];

        AppCompatImageView logo =  (AppCompatImageView) bindings[10];

        AppCompatTextView txtTitle = (AppCompatTextView) bindings[1];

        LinearLayout version =  (LinearLayout) bindings[11];
        AppCompatImageView view =  (AppCompatImageView) bindings[15];

        // drawerLayout is slot 0, the root, so this clears the root view's tag; the binding is
        // then stored under the separate R.id.dataBinding key.
        this.drawerLayout.setTag(null);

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
        // Replaces the flags with the single bit 1 before calling requestRebind.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
