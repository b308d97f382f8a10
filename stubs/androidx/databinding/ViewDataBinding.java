package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data binding library's ViewDataBinding (not served): inflates a bound layout,
 * maps its views into the slots of the binding's id table and runs the rebind cycle.
 */
public abstract class ViewDataBinding {
    /** The root view of the bound layout. */
    public final View mRoot;
    /** The binding of the layout that includes this one; it runs this one's bindings. */
    public ViewDataBinding mContainingBinding;
    private boolean mPendingRebind;

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Inflates the layout and returns its binding, or null for a layout no mapper knows. */
    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId) {
        View root = inflater.inflate(layoutId, null, false);
        return DataBindingUtil.sMapper.getDataBinder(null, root, layoutId);
    }

    /**
     * Slot 0 holds the root; each view whose id is a key of viewsWithIds goes into that slot. A
     * direct child of the root that carries the tag of a layout in includes is bound through the
     * mapper into its own slot and not searched further.
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapChildren(bindingComponent, root, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapChildren(DataBindingComponent bindingComponent, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includes == null || view != bindings[0] ? -1 : includeIndex(includes, child.getTag());
            if (include >= 0) {
                bindings[includes.indexes[0][include]] = DataBindingUtil.sMapper.getDataBinder(bindingComponent, child, includes.layoutIds[0][include]);
                continue;
            }
            int index = viewsWithIds == null ? -1 : viewsWithIds.get(child.getId(), -1);
            if (index > 0 && bindings[index] == null) {
                bindings[index] = child;
            }
            mapChildren(bindingComponent, child, bindings, includes, viewsWithIds);
        }
    }

    private static int includeIndex(IncludedLayouts includes, Object tag) {
        String[] layouts = includes.layouts[0];
        for (int k = 0; layouts != null && k < layouts.length; k++) {
            if (("layout/" + layouts[k] + "_0").equals(tag)) {
                return k;
            }
        }
        return -1;
    }

    public void invalidateAll() {
        requestRebind();
    }

    public boolean hasPendingBindings() {
        return false;
    }

    protected void executeBindings() {
    }

    /** Schedules the pending bindings on the main thread; an included binding asks its parent. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
    }

    /** Runs the pending bindings now. */
    public void executePendingBindings() {
        synchronized (this) {
            mPendingRebind = false;
        }
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Layouts included in a bound layout, kept for the root (row 0): names, slots and ids. */
    public static class IncludedLayouts {
        public final String[][] layouts = new String[1][];
        public final int[][] indexes = new int[1][];
        public final int[][] layoutIds = new int[1][];
    }
}
