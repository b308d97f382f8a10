/*
 * Restyles the two tabs of a TwitterActivity when its ViewPager selects a page. Scroll progress
 * and scroll-state callbacks are left empty, so only the final selection has any effect.
 */
package app.twitter;

import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.twitter.activity.TwitterActivity;
import androidx.core.content.ContextCompat;

public final class TwitterPageChangeListener implements ViewPager.OnPageChangeListener {
    public final TwitterActivity activity;

    public TwitterPageChangeListener(TwitterActivity twitterActivity) {
        this.activity = twitterActivity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    // Highlights the tab that matches the selected page.
    @Override
    public final void onPageSelected(int position) {
        // Every page other than 0 is treated as the second page. The first tab gets insta_default
        // and the second gets fb_back, so fb_back marks the selected tab.
        if (position != 0) {
            this.activity.getFirstTab().setTextColor(Color.parseColor("#ffffff"));
            this.activity.getFirstTab().setBackground(ContextCompat.getDrawable(this.activity, R.drawable.insta_default));
            this.activity.getSecondTab().setTextColor(Color.parseColor("#ffffff"));
            this.activity.getSecondTab().setBackground(ContextCompat.getDrawable(this.activity, R.drawable.fb_back));
            return;
        }
        // Page 0 is the reverse, with fb_back on the first tab. Text stays white in both branches,
        // so only the backgrounds change.
        this.activity.getFirstTab().setTextColor(Color.parseColor("#ffffff"));
        this.activity.getFirstTab().setBackground(ContextCompat.getDrawable(this.activity, R.drawable.fb_back));
        this.activity.getSecondTab().setTextColor(Color.parseColor("#ffffff"));
        this.activity.getSecondTab().setBackground(ContextCompat.getDrawable(this.activity, R.drawable.insta_default));
    }
}
