/*
 * Acts on the exit screen's rating bar: the star count is read, truncated to an int and mapped to
 * an outcome. Ratings 1 to 3 open FeedBackActivity. Ratings 4 and 5 record check_rate as true in
 * preferences and open the store page. Anything else, such as 0, shows a toast.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.Toast;

import app.databinding.ExitDialogBindingBase;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityExit;
import teldeto.statusdownloader.videoimagesaver.activity.FeedBackActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    private final ActivityExit activity;

    public RatingChangeListener(ActivityExit activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ActivityExit activityExit = activity;
        Intrinsics.checkNotNullParameter(activityExit, "this$0");
        ExitDialogBindingBase binding = activityExit.binding;
        Integer valueOf;
        // The rating comes from the binding's bar, not from the rating argument, and the parameter
        // is overwritten here. With no binding or bar, valueOf stays null and the not-null check
        // below throws.
        if (binding == null || (ratingBar = binding.ratingBar) == null) {
            valueOf = null;
        } else {
            // The cast truncates: 3.5 becomes 3 and opens feedback, while 4.5 becomes 4 and opens
            // the store.
            valueOf = Integer.valueOf((int) ratingBar.getRating());
        }
        Intrinsics.checkNotNull(valueOf);
        int intValue = valueOf.intValue();
        Intent intent;
        if (intValue != 1 && intValue != 2 && intValue != 3) {
            if (intValue != 4) {
                if (intValue != 5) {
                    Toast.makeText(activityExit.getApplicationContext(), "No Point", Toast.LENGTH_SHORT).show();
                    return;
                }
                SharedPreferences.Editor editor = activityExit.preferencesEditor;
                Intrinsics.checkNotNull(editor);
                // The flag is applied before the store link is tried, so it stays set even if no
                // handler opens the page.
                editor.putBoolean("check_rate", true);
                SharedPreferences.Editor editor2 = activityExit.preferencesEditor;
                Intrinsics.checkNotNull(editor2);
                editor2.apply();
                try {
                    activityExit.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activityExit.getPackageName())));
                    return;
                } catch (ActivityNotFoundException unused) {
                    // With no handler for the web link, the store app's own link is tried.
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activityExit.getPackageName()));
                }
            } else {
                SharedPreferences.Editor editor3 = activityExit.preferencesEditor;
                Intrinsics.checkNotNull(editor3);
                editor3.putBoolean("check_rate", true);
                SharedPreferences.Editor editor4 = activityExit.preferencesEditor;
                Intrinsics.checkNotNull(editor4);
                editor4.apply();
                try {
                    // Same steps as the 5-star branch: store the flag, try the web link, then fall
                    // back to the market link.
                    activityExit.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activityExit.getPackageName())));
                    return;
                } catch (ActivityNotFoundException e) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activityExit.getPackageName()));
                }
            }
            // This start runs outside any try, so a failure of the market link propagates out of
            // the callback.
            activityExit.startActivity(intent);
        } else {
            Intent feedbackIntent = new Intent(activityExit, FeedBackActivity.class);
            // Reorder-to-front brings an existing feedback screen forward instead of stacking a
            // second one.
            feedbackIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            activityExit.startActivity(feedbackIntent);
        }
    }
}
