/*
 * Binds the web-view layout. The base class fills a 3-slot array with the root at 0, webview at 1
 * and progressLogIn at 2, and the constructor hands the last two to the parent. The binding is
 * then attached to the root, and invalidateAll marks it dirty and asks for a rebind. Because
 * nothing is bound, that rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import teldeto.statusdownloader.videoimagesaver.R;

public final class WebViewLayoutBindingImpl extends WebViewLayoutBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.webview, 1);
        VIEW_IDS.put(R.id.progressLogIn, 2);
    }

    public long mDirtyFlags = -1L;

    public WebViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private WebViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 2 goes first because the parent takes the progress bar before the web view.
        super(bindingComponent, root, (ProgressBar) bindings[2], (WebView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);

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
