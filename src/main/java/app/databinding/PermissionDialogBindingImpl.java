/*
 * Binds a small dialog layout whose only exposed view is the image with id imgPermissionGranted.
 * The base class fills a 4-slot array: the root plus three ids. The image slot is cast into the
 * parent's field, while the two text views are located but kept in no field. Invalidation sets the
 * flag to 1 and requests a rebind, and executing only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import teldeto.statusdownloader.videoimagesaver.R;

public final class PermissionDialogBindingImpl extends ImageViewBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.textView, 1);
    VIEW_IDS.put(R.id.textView2, 2);
    VIEW_IDS.put(R.id.imgPermissionGranted, 3);
  }

  public long mDirtyFlags = -1L;

  public PermissionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private PermissionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is imgPermissionGranted; slots 1 and 2 are the text views and are not passed on.
    super(bindingComponent, root, (AppCompatImageView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();

  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
