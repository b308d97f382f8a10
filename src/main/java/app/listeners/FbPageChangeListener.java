/*
 * Keeps the two bottom icons of FbVideoDownloadActivity in step with the ViewPager. Page 0 shows
 * the getFacebookIcon image pressed and the download icon unpressed, and every other page swaps
 * the two. The scroll callbacks are empty, so only a completed page selection changes the icons.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.FbVideoDownloadActivity;
import androidx.core.content.ContextCompat;

public final class FbPageChangeListener implements ViewPager.OnPageChangeListener {
    public final FbVideoDownloadActivity activity;

    public FbPageChangeListener(FbVideoDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            this.activity.getFacebookIcon().setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_facebook_press_01));
            this.activity.getDownloadIcon().setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_downloads_unpress_01_01_new));
            return;
        }
        // Any position other than 0, not just 1, counts as the downloads page.
        this.activity.getFacebookIcon().setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_facebook_unpress_01));
        this.activity.getDownloadIcon().setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_downloads_press_01_01_new));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
