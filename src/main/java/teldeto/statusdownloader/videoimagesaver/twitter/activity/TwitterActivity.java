/*
 * Builds a two-page ViewPager holding a download fragment and a downloaded fragment, each with a
 * tab label. The click listeners and the page-change listener drive the pager and labels through
 * the public getters. All fields are assigned in onCreate, so every getter returns null before it
 * runs.
 */
package teldeto.statusdownloader.videoimagesaver.twitter.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import adapters.StatusPagerAdapter;
import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener3;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiClickListener;
import app.twitter.TwitterDownloadFragment;
import app.twitter.TwitterDownloadedFragment;
import app.twitter.TwitterPageChangeListener;
import androidx.appcompat.app.AppCompatActivity;
import teldeto.statusdownloader.videoimagesaver.R;

/**
 * Twitter screen: the download tab (page 0) and the downloaded tab (page 1). A link shared to the
 * app arrives in this activity's intent, which the download tab reads.
 */
public final class TwitterActivity extends AppCompatActivity {
    public static final int INITIAL_TAB = 0;
    public static final int REQUEST_CODE = 0;

    public ViewPager viewPager;
    public TextView firstTab;
    public TextView secondTab;

    public final ViewPager getViewPager() {
        return viewPager;
    }

    public final TextView getFirstTab() {
        return firstTab;
    }

    public final TextView getSecondTab() {
        return secondTab;
    }

    // The tab listeners name the tab they select facebookTab or fbTab, and the other one instaTab.
    public final TextView getFacebookTab() {
        return firstTab;
    }

    public final TextView getFbTab() {
        return secondTab;
    }

    /**
     * Returns the tab that is not current: on page 0 this is the downloaded label, and on any
     * other page it is the download label.
     */
    public final TextView getInstaTab() {
        return viewPager.getCurrentItem() == 0 ? secondTab : firstTab;
    }

    @Override
    public final void onBackPressed() {
        // Back on page 1 moves to page 0 instead of leaving, so the screen only closes from the
        // download page.
        if (viewPager.getCurrentItem() == 0) {
            finish();
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_twitter);
        viewPager = findViewById(R.id.twittervp);
        firstTab = findViewById(R.id.tabDownload);
        secondTab = findViewById(R.id.tabDownloaded);
        findViewById(R.id.twitterback).setOnClickListener(new ActionClickListener2(5, this));
        findViewById(R.id.LLOpenTwitter).setOnClickListener(new ActionClickListener3(this, 3));
        firstTab.setOnClickListener(new MultiClickListener(6, this));
        secondTab.setOnClickListener(new MultiActionClickListener(4, this));
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new TwitterDownloadFragment());
        fragments.add(new TwitterDownloadedFragment());
        // The adapter takes the fragments in list order, so page 0 is the download fragment and
        // page 1 the downloaded one, matching the first and second tab labels.
        viewPager.setAdapter(new StatusPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new TwitterPageChangeListener(this));
    }
}
