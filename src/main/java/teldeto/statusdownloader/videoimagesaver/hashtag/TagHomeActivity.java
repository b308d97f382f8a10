/*
 * Hosts the hashtag category screen: onCreate wires a pull-to-refresh layout and requests
 * categories over Retrofit, and a TagHomeCallback bound to this activity handles the response. Tag
 * taps arrive through onTagSelected, which defers the work by 100 ms on the main thread.
 */
package teldeto.statusdownloader.videoimagesaver.hashtag;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.admodels.InterFaceForAdsAPI;
import teldeto.statusdownloader.videoimagesaver.model.HashTagModel;

import app.listeners.ActionClickListener5;

import tags.TagSelectRunnable;

import refresh.HashTagRefreshListener;

public final class TagHomeActivity extends AppCompatActivity implements HashTagAdapter.OnTagClickListener {
    public HashTagAdapter adapter;
    /**
     * Static, so every instance of this activity shares one list, and the list outlives each
     * instance.
     */
    public static ArrayList<HashTagModel.Data> tagList = new ArrayList<>();
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_home);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_reload);
        // The field has to be set before loadHashTags runs, because that method reads it to show
        // the refresh indicator.
        this.swipeRefreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(new HashTagRefreshListener(this));
        loadHashTags();
        findViewById(R.id.back).setOnClickListener(new ActionClickListener5(this, 5));
    }

    @Override
    public final void onBackPressed() {
        // Finishes the activity directly, without calling the superclass handler.
        finish();
    }

    @Override
    public final void onTagSelected(String hashTag) {
        // TagSelectRunnable gets this activity and the chosen tag, and runs on the main looper
        // after 100 milliseconds.
        new Handler(Looper.getMainLooper()).postDelayed(new TagSelectRunnable(this, hashTag), 100);
    }

    public final void loadHashTags() {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        swipeRefreshLayout.setRefreshing(true);


        // Each call builds a new Retrofit client with a Gson converter; enqueue returns at once,
        // and the result reaches TagHomeCallback asynchronously.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("http://hashtags.example/api/");
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        builder.build().create(InterFaceForAdsAPI.class).getHashTagCategory("abcdefgh").enqueue(new TagHomeCallback(this));
    }
}
