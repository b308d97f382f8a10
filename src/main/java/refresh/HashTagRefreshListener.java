/*
 * Keeps only the activity it was built with and sends every swipe-down gesture to its
 * loadHashTags. The listener never calls setRefreshing, so it never stops the spinner itself.
 */
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import teldeto.statusdownloader.videoimagesaver.hashtag.TagHomeActivity;

/**
 * Pull to refresh of TagHomeActivity: loads the hashtag categories again.
 */
public final class HashTagRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final TagHomeActivity activity;

    public HashTagRefreshListener(TagHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loadHashTags();
    }
}
