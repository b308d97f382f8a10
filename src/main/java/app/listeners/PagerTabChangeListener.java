/*
 * Keeps the two header buttons of its activity in step with the ViewPager: on each page selection
 * exactly one button gets its _pr drawable and the other gets its _un drawable.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.activity.WhatsAppStatusActivity;
import androidx.core.content.ContextCompat;

public final class PagerTabChangeListener implements ViewPager.OnPageChangeListener {
    public final WhatsAppStatusActivity activity;

    public PagerTabChangeListener(final WhatsAppStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // Page 0 marks the images button. Any other index, for example 1, moves the _pr drawable
        // to the download button and gives the images button ic_button_images_un.
        if (position == 0) {
            this.activity.getImagesButton().setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_button_images_pr));
            this.activity.getDownloadButton().setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_button_saved_un));
        }
        else {
            this.activity.getImagesButton().setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_button_images_un));
            this.activity.getDownloadButton().setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_button_saved_pr));
        }
    }

    /**
     * Scroll progress and scroll state are ignored; only a settled selection changes the icons.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int offsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
