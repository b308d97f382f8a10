/*
 * Binds the drawer screen and nests the home-content binding inside it. The base class collects 11
 * slots: 0 is the drawer root, 1 is the included home layout's own binding, and 2 to 10 are the
 * drawer views in VIEW_IDS. The included binding is linked back to this one. Invalidation, pending
 * checks and execution each pass through to it, so the pair acts as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import teldeto.statusdownloader.videoimagesaver.R;

public final class MainActivityBinding extends MainDrawerBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts();

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // The home content layout is included at binding index 1
    INCLUDES.layouts[0] = new String[] {"main_new_activity"};
    INCLUDES.indexes[0] = new int[] {1};
    INCLUDES.layoutIds[0] = new int[] {R.layout.main_new_activity};
    VIEW_IDS.put(R.id.logo, 2);
    VIEW_IDS.put(R.id.txtVersion, 3);
    VIEW_IDS.put(R.id.llCache, 4);
    VIEW_IDS.put(R.id.txtCache, 5);
    VIEW_IDS.put(R.id.view, 6);
    VIEW_IDS.put(R.id.share, 7);
    VIEW_IDS.put(R.id.rateApp, 8);
    VIEW_IDS.put(R.id.privacyPolicy, 9);
    VIEW_IDS.put(R.id.feed, 10);
  }

  public long mDirtyFlags = -1L;

  public MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 11 = root slot 0 + include slot 1 + nine ids in slots 2 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
  }

  private MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (DrawerLayout) bindings[0], (LinearLayout) bindings[10],
        (LinearLayout) bindings[4], (HomeContentBinding) bindings[1], (LinearLayout) bindings[9],
        (LinearLayout) bindings[8], (LinearLayout) bindings[7], (TextView) bindings[5],
        (TextView) bindings[3]);
    this.drawerLayout.setTag(null);
    final ViewDataBinding homeContentBinding = this.homeContent;
    if (homeContentBinding != null) {
      // With the parent set, the library routes rebind requests from the home content through this
      // binding.
      homeContentBinding.mContainingBinding = this;
    }

    root.setTag(R.id.dataBinding, this);
    invalidateAll();

  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    this.homeContent.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work even when only the home content is dirty. For example, flags of 0 here
    // with the child still at 1 gives true.
    if (this.homeContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // Runs the child's pending bindings after clearing this one, so a single execute on the parent
    // brings both up to date.
    this.homeContent.executePendingBindings();
  }
}
