/*
 * Captures the home activity and one category name when it is built. Each run starts
 * TagSubCategoryActivity from that activity with the name as its extra. Because the name is fixed
 * at construction, a delayed run opens the category that was chosen when it was made.
 */
package tags;

import android.content.Intent;

import teldeto.statusdownloader.videoimagesaver.hashtag.TagHomeActivity;
import teldeto.statusdownloader.videoimagesaver.hashtag.TagSubCategoryActivity;

/**
 * Opens the sub-categories of the chosen hashtag category ("category" extra).
 */
public final class TagSelectRunnable implements Runnable {
    private final TagHomeActivity activity;
    private final String hashTag;

    public TagSelectRunnable(TagHomeActivity activity, String hashTag) {
        this.activity = activity;
        this.hashTag = hashTag;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, TagSubCategoryActivity.class).putExtra("category", hashTag));
    }
}
