package teldeto.statusdownloader.videoimagesaver.alvoTor.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import teldeto.statusdownloader.videoimagesaver.R;

/**
 * Sizes itself to the aspectRatioHeight and aspectRatioWidth attributes, which both default to
 * 640.
 */
public class ScaleRelativeLayout extends RelativeLayout {
    public static final int[] ASPECT_ATTRS;
    /**
     * Each instance keeps its own attributes.
     */
    public int aspectHeight;
    public int aspectWidth;

    public ScaleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 is height and index 1 is width, matching the order in ASPECT_ATTRS.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ASPECT_ATTRS);
        aspectHeight = typedArray.getInt(0, 640);
        aspectWidth = typedArray.getInt(1, 640);
        typedArray.recycle();
    }

    @Override
    @SuppressLint("WrongConstant")
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;

        if (aspectWidth == aspectHeight) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int availableHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        // E.g. aspectWidth 360, aspectHeight 640 and width 1080 give 640*1080/360 = 1920.
        int scaledHeight = ((int) (((float) (aspectHeight * width)) / ((float) aspectWidth)));
        // shrink the width when the scaled height would not fit, otherwise use the scaled height
        if (scaledHeight > availableHeight) {
            height = availableHeight;
            // When the height overflows, the height is capped and the width is recomputed. E.g.
            // height 500 gives 360*500/640 = 281.
            width = ((int) (((float) (aspectWidth * availableHeight)) / ((float) aspectHeight)));
        } else {
            height = scaledHeight;
        }
        // Children get these exact sizes.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }

    static {
        int heightAttr = R.attr.aspectRatioHeight;
        int widthAttr = R.attr.aspectRatioWidth;
        ASPECT_ATTRS = new int[]{heightAttr, widthAttr};
    }
}
