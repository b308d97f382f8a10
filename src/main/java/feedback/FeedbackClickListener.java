package feedback;

import android.view.View;

import androidx.core.view.GravityCompat;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome;

/**
 * Settings entry of ActivityHome's bottom bar (kind 1): opens the drawer that holds the cache, rate,
 * feedback, privacy and share entries.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    private final ActivityHome activity;
    private final int kind;

    public FeedbackClickListener(ActivityHome activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (activity.binding != null) {
            activity.binding.drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
