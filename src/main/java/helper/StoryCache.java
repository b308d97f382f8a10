package helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import teldeto.statusdownloader.videoimagesaver.model.FbStoryModel;

/**
 * The Facebook sign-in flag ("login" is "true" while signed in) and the last story tray that
 * StoryDownloader found, kept in the "fb_stories" preferences.
 */
public final class StoryCache {
    public final SharedPreferences prefs;

    public StoryCache(Context context) {
        this.prefs = context.getSharedPreferences("fb_stories", Context.MODE_PRIVATE);
    }

    public boolean isLoggedIn() {
        return "true".equals(prefs.getString("login", ""));
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public List<FbStoryModel> getStories() {
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(prefs.getString("stories", "[]"), FbStoryModel[].class)));
    }
}
