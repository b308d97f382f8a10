/*
 * Mirrors the ViewPager's selected page onto the two bottom icons of InstaVideoDownloadActivity by
 * swapping drawable resources. Page 0 highlights the getInstaIcon image, and every other page
 * highlights the download icon. The scroll and scroll-state callbacks do nothing.
 */
package app.listeners;

import android.annotation.SuppressLint;

import androidx.viewpager.widget.ViewPager;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.InstaVideoDownloadActivity;

public final class InstaPageChangeListener implements ViewPager.OnPageChangeListener {
    public final InstaVideoDownloadActivity activity;

    public InstaPageChangeListener(InstaVideoDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"ResourceAsColor"})
    public void onPageSelected(int position) {
        if (position == 0) {
            this.activity.getInstaIcon().setImageResource(R.drawable.ic_insta_press_01_new);
            this.activity.getDownloadIcon().setImageResource(R.drawable.ic_downloads_unpress_01_01_new);
        } else {
            this.activity.getInstaIcon().setImageResource(R.drawable.ic_insta_unpress_01_new);
            // The pressed download drawable used here differs from the one FbPageChangeListener
            // sets.
            this.activity.getDownloadIcon().setImageResource(R.drawable.ic_downloads_press_01_01_insta);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
