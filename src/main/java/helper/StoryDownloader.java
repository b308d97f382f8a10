package helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.nodes.Element;

import java.util.ArrayList;

import app.tasks.StoryFetchRunnable;
import callback.StoryCallback;
import teldeto.statusdownloader.videoimagesaver.model.FbStoryModel;
import teldeto.statusdownloader.videoimagesaver.model.StoryResModel;
import util.url.UrlUtils;

/**
 * Reads Facebook stories for the signed-in user. The tray page lists one link per story owner,
 * {@code <a href="/stories/<id>/" aria-label="<name>"><img src="<avatar>"></a>}; an owner's page
 * holds one element per story, {@code <div data-story-id="..."><img src> or <video src></div>}.
 */
public final class StoryDownloader {
    public static final String STORIES_URL = "https://www.facebook.com/stories/";
    public final Context context;
    public final StoryCallback callback;
    public final StoryCache cache;

    public StoryDownloader(Context context, StoryCallback callback) {
        this.context = context;
        this.callback = callback;
        this.cache = new StoryCache(context);
    }

    /** Reloads the tray off the main thread; the callback gets it on the main thread. */
    public void load() {
        new Thread(new StoryFetchRunnable(this, 0, null)).start();
    }

    /** The tray, empty when signed out or unreachable; it is cached before it is handed on. */
    public void fetchTray() {
        ArrayList<FbStoryModel> stories = new ArrayList<>();
        if (cache.isLoggedIn()) {
            try {
                for (Element owner : MediaHelper.fetch(context, STORIES_URL).select("a[href*=/stories/]:has(img[src])")) {
                    String[] path = owner.attr("href").split("/");
                    stories.add(new FbStoryModel(path[path.length - 1], owner.attr("aria-label"), owner.selectFirst("img[src]").absUrl("src")));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cache.put("stories", new Gson().toJson(stories));
        new Handler(Looper.getMainLooper()).post(() -> callback.onStories(stories));
    }

    /** One owner's stories, posted on the event bus (FacebookDownloadFragment.onComplete). */
    public void fetchUserStories(String storyId) {
        ArrayList<StoryResModel> items = new ArrayList<>();
        try {
            for (Element media : MediaHelper.fetch(context, STORIES_URL + storyId + "/").select("[data-story-id] > [src]")) {
                String url = media.absUrl("src");
                items.add(new StoryResModel(url, UrlUtils.getFileName(UrlUtils.stripQuery(url))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(items);
    }
}
