/*
 * Picasso callback that ends a picture load's loading state; RetryClickListener builds a new one
 * for each attempt, so every retry finishes with the spinner and text hidden and the retry button
 * set by that attempt's outcome.
 */
package kf;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.squareup.picasso.Callback;

/**
 * Load of ActivityLowQuality's picture: the spinner and loading text go away; a failure offers
 * Retry.
 */
public final class PictureLoadCallback implements Callback {
    private final SpinKitView spinKit;
    private final TextView loadingText;
    private final Button retryButton;

    public PictureLoadCallback(SpinKitView spinKit, TextView loadingText, Button retryButton) {
        this.spinKit = spinKit;
        this.loadingText = loadingText;
        this.retryButton = retryButton;
    }

    @Override
    public final void onSuccess() {
        spinKit.setVisibility(View.GONE);
        loadingText.setVisibility(View.GONE);
        // Also hidden on success, so the button is gone whatever state the views were in before
        // the load.
        retryButton.setVisibility(View.GONE);
    }

    @Override
    public final void onError(Exception e) {
        spinKit.setVisibility(View.GONE);
        loadingText.setVisibility(View.GONE);
        // Shown only on failure, which lets the user try again.
        retryButton.setVisibility(View.VISIBLE);
    }
}
