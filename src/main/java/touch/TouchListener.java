/*
 * Keeps per-gesture state in fields: the last raw finger position for dragging and, from the
 * moment a second finger lands, the starting span and scale for pinching. The new scale is the
 * starting scale times the ratio of the current span to the starting span; for example, a start of
 * 1.0 with the span widening from 200 px to 300 px gives 1.5.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves and zooms the photo under AlvoTorActivity's frame: one finger drags it, two fingers pinch
 * its size.
 */
public final class TouchListener implements View.OnTouchListener {
    private float lastX;
    private float lastY;
    private float startSpan;
    private float startScale;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpan = span(event);
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_MOVE:
                // startSpan is zeroed when a finger lifts, so the remaining moves drag instead of
                // scaling, and the check also avoids dividing by a zero span.
                if (event.getPointerCount() > 1 && startSpan > 0) {
                    float scale = startScale * span(event) / startSpan;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                } else {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                startSpan = 0;
                break;
        }
        // Each move is measured from where the last event left the finger.
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
