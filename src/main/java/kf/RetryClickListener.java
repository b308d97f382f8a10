/*
 * Restarts a failed picture load of ActivityLowQuality: the views go back to their loading state,
 * then Picasso loads the user's profile picture URL into the PhotoView again with a fresh
 * PictureLoadCallback, which may show this same button again.
 */
package kf;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.github.ybq.android.spinkit.SpinKitView;

import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityLowQuality;
import com.squareup.picasso.Picasso;

/**
 * Retry button of ActivityLowQuality: loads the picture again, with the spinner and loading text
 * shown meanwhile.
 */
public final class RetryClickListener implements View.OnClickListener {
    private final ActivityLowQuality activity;
    private final Button retryButton;
    private final TextView loadingText;
    private final SpinKitView spinKit;
    private final PhotoView photoView;

    public RetryClickListener(ActivityLowQuality activity, Button retryButton, TextView loadingText, SpinKitView spinKit, PhotoView photoView) {
        this.activity = activity;
        this.retryButton = retryButton;
        this.loadingText = loadingText;
        this.spinKit = spinKit;
        this.photoView = photoView;
    }

    @Override
    public final void onClick(View view) {
        // A view set to GONE gets no clicks, so hiding the button first keeps a second tap from
        // starting another load while this one runs.
        retryButton.setVisibility(View.GONE);
        spinKit.setVisibility(View.VISIBLE);
        loadingText.setVisibility(View.VISIBLE);
        // The URL is read from userModel at click time, so the current model is used.
        Picasso.get().load(activity.userModel.getProfile_pic_url()).into(photoView, new PictureLoadCallback(spinKit, loadingText, retryButton));
    }
}
