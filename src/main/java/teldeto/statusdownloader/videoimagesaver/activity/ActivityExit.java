/*
 * Shows the exit screen. It inflates the activity_exit binding and hides the rating section once
 * the "check_rate" flag is set. It also attaches click listeners to the exit and no buttons and a
 * listener to the rating bar. The flag is read in onCreate and again in onResume, so a change made
 * while this activity was in the background also hides the section when it returns. Back closes
 * the screen through finish.
 */
package teldeto.statusdownloader.videoimagesaver.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;

import app.databinding.ExitDialogBindingBase;
import app.listeners.NavClickListener;
import app.listeners.RatingChangeListener;

import mycreation.MyCreationBackListener;

import androidx.appcompat.app.AppCompatActivity;

import teldeto.statusdownloader.videoimagesaver.R;

public final class ActivityExit extends AppCompatActivity {
    public static final int ZERO = 0;
    public static final int REQUEST_CODE = 0;
    public SharedPreferences preferences;
    public ExitDialogBindingBase binding;
    public SharedPreferences.Editor preferencesEditor;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent. The binding's root view, mRoot, becomes the content view, and
        // the binding fields below are null-checked before listeners are attached.
        binding = (ExitDialogBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_exit);
        setContentView(binding != null ? binding.mRoot : null);

        // "check_rate" in this "rate" file controls whether the rating section is shown.
        preferences = getSharedPreferences("rate", MODE_PRIVATE);
        preferencesEditor = preferences != null ? preferences.edit() : null;

        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        Boolean checkRate = preferences != null ? preferences.getBoolean("check_rate", false) : null;
        if (checkRate) {
            View layout = binding != null ? binding.linearLayout : null;
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        }

        if (binding != null && binding.txtExitNo != null) {
            // Each listener receives this activity. The two click listeners also receive an index:
            // 0 for the no button and 1 for the exit button.
            binding.txtExitNo.setOnClickListener(new NavClickListener(0, this));
        }
        if (binding != null && binding.txtExit != null) {
            binding.txtExit.setOnClickListener(new MyCreationBackListener(1, this));
        }
        RatingBar ratingBar = binding != null ? binding.ratingBar : null;
        if (ratingBar != null) {
            ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        }

    }

    @Override
    public final void onBackPressed() {
        // Calls finish directly instead of the superclass handling, so back always ends this
        // screen.
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (preferences.getBoolean("check_rate", false)) {
            View layout = binding != null ? binding.linearLayout : null;
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        }
    }
}
