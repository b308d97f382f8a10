package callback;

import java.util.List;

import app.facebook.FacebookDownloadFragment;
import teldeto.statusdownloader.videoimagesaver.model.FbStoryModel;

/**
 * Receives the story tray StoryDownloader read, on the main thread, and shows it in the
 * fragment's story row.
 */
public final class StoryCallback {
    public final FacebookDownloadFragment fragment;

    public StoryCallback(FacebookDownloadFragment fragment) {
        this.fragment = fragment;
    }

    public void onStories(List<FbStoryModel> stories) {
        fragment.fbStories = stories;
        fragment.fbStoryAdapter.stories.clear();
        fragment.fbStoryAdapter.stories.addAll(stories);
        fragment.fbStoryAdapter.notifyDataSetChanged();
    }
}
