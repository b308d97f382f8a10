package cache;

import android.view.View;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;

/**
 * Cache entry of ActivityMain's drawer (kind 2): closes the drawer, clears the app's cache and shows
 * the new size.
 */
public final class CacheClickListener implements View.OnClickListener {
    private final ActivityMain activity;
    private final int kind;

    public CacheClickListener(ActivityMain activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (activity.binding != null) {
            activity.binding.drawerLayout.closeDrawers();
        }
        ActivityMain.CacheUtils.INSTANCE.clearCache(activity);
        activity.updateCacheSize();
    }
}
