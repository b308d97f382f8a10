package app.tasks;

import helper.StoryDownloader;

/**
 * Runs a StoryDownloader fetch on its own thread: kind 0 the story tray, kind 1 the stories of
 * the owner userId.
 */
public final class StoryFetchRunnable implements Runnable {
    public final StoryDownloader downloader;
    public final int kind;
    public final String userId;

    public StoryFetchRunnable(StoryDownloader downloader, int kind, String userId) {
        this.downloader = downloader;
        this.kind = kind;
        this.userId = userId;
    }

    @Override
    public void run() {
        if (kind == 0) {
            downloader.fetchTray();
        } else {
            downloader.fetchUserStories(userId);
        }
    }
}
