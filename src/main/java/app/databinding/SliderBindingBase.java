/*
 * Holds the slider screen's five bound views as final fields assigned once in the constructor: a
 * share button, a back image, two text views and a ViewPager.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class SliderBindingBase extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final FloatingActionButton fbShareSlider;

    public final AppCompatImageView imgBackSlider;

    public final AppCompatTextView txtSliderName;

    public final AppCompatTextView txtTotalSlider;

    public final ViewPager vpSlider;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public SliderBindingBase(Object _bindingComponent, View _root
            , FloatingActionButton fbShareSlider, AppCompatImageView imgBackSlider, AppCompatTextView txtSliderName, AppCompatTextView txtTotalSlider, ViewPager vpSlider) {
        // Passes 0, the same value as LOCAL_FIELD_COUNT, before the fields are copied from the
        // arguments.
        super(0, _root, _bindingComponent);
        this.fbShareSlider = fbShareSlider;
        this.imgBackSlider = imgBackSlider;
        // txtSliderName and txtTotalSlider share a type, so the compiler cannot catch their
        // arguments being swapped.
        this.txtSliderName = txtSliderName;
        this.txtTotalSlider = txtTotalSlider;
        this.vpSlider = vpSlider;
    }
}
