/*
 * Keeps the image slider's file-name label, its page counter and its stored position in step with
 * its ViewPager, doing every update from scroll callbacks. Page selection and scroll-state changes
 * are ignored.
 */
package app.listeners;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.io.File;

import app.databinding.SliderBindingBase;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityImageSlider;

public final class SlideshowPageListener implements ViewPager.OnPageChangeListener {

    private final ActivityImageSlider slider;

    public SlideshowPageListener(ActivityImageSlider slider) {
        this.slider = slider;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // no-op
    }

    @Override
    public void onPageSelected(int position) {
        // no-op
    }

    /**
     * ViewPager calls this repeatedly while a page moves, with position as the leftmost visible
     * page, so the labels follow that page mid-swipe.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int offsetPixels) {
        ActivityImageSlider imageSlider = slider;

        SliderBindingBase binding = imageSlider.binding;
        TextView textView = null;
        TextView sliderName = binding != null ? binding.txtSliderName : null;
        if (sliderName != null) {
            File file = new File(imageSlider.imagePaths.get(position));
            sliderName.setText(file.getName());
        }

        SliderBindingBase binding2 = imageSlider.binding;
        if (binding2 != null) {
            textView = binding2.txtTotalSlider;
        }
        if (textView != null) {
            // Shown one-based: position 2 among 5 paths reads "3 / 5".
            textView.setText((position + 1) + " / " + imageSlider.imagePaths.size());
        }

        // Stored on the slider after the labels are set, so it is updated even when the binding is
        // null.
        imageSlider.position = position;
    }
}
