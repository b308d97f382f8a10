package login;

import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import app.facebook.FacebookDownloadFragment;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;

/**
 * Download button of FacebookDownloadFragment (kind 3): checks the link and, for a user who is not
 * premium, the daily limit (premium dialog), then fetches and saves the post.
 */
public final class LoginButtonClickListener implements View.OnClickListener {
    private final int kind;
    private final FacebookDownloadFragment fragment;

    public LoginButtonClickListener(int kind, FacebookDownloadFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String link = fragment.etUrl.getText().toString();
        if (link.equals("")) {
            Toast.makeText(fragment.context, fragment.getResources().getString(R.string.enter_url), Toast.LENGTH_SHORT).show();
        } else if (!Patterns.WEB_URL.matcher(link).matches()) {
            Toast.makeText(fragment.context, fragment.getResources().getString(R.string.enter_valid_url), Toast.LENGTH_SHORT).show();
        } else if (!ApplicationDownloader.isPremium() && fragment.currentDate.equalsIgnoreCase(ApplicationDownloader.getCurrentDate())) {
            // Today's limit was already reached.
            fragment.showPremiumDialog();
        } else if (!ApplicationDownloader.isPremium() && ApplicationDownloader.getDownloadCount() > 2) {
            fragment.showPremiumDialog();
            ApplicationDownloader.setCurrentDate(fragment.currentDate);
        } else {
            fragment.startDownload();
        }
    }
}
