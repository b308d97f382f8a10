package androidx.appcompat.widget;

import android.view.View;

/** Alias: androidx.appcompat.widget.TooltipCompat. */
public final class j2_2 {
    private j2_2() {
    }

    public static void a(View view, CharSequence tooltipText) {
        TooltipCompat.setTooltipText(view, tooltipText);
    }
}
