/*
 * Shares a finished download or starts a new one, depending on the action code. Action 0 sends the
 * file recorded in a FacebookDownloadFragment's downloadedPath through a system share chooser. Any
 * other action checks the link typed into an InstaVideoFragment, applies a free-tier limit through
 * ApplicationDownloader, and then calls handlePastedLink(). Each branch casts the stored fragment
 * to the type it reads, so the fragment must match the action.
 */
package app.facebook;

import android.content.Intent;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

import app.common.AppCounters;
import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;

public final class ActionClickListener implements View.OnClickListener {
    public final Fragment fragment;
    /**
     * Chooses the branch in onClick(): 0 shares and any other value downloads. A fragment of the
     * wrong type throws ClassCastException at the cast, before any try block.
     */
    public final int action;

    public ActionClickListener(int action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                FacebookDownloadFragment facebookFragment = (FacebookDownloadFragment) fragment;
                try {
                    // An empty downloadedPath means there is nothing to share, so the click does
                    // nothing.
                    if (!facebookFragment.downloadedPath.equals("")) {
                        if (new File(facebookFragment.downloadedPath).exists()) {
                            Intent intent = new Intent("android.intent.action.SEND");
                            // The share type comes from AppCounters.getMimeType on the path, so
                            // the chooser offers apps that accept that kind of file.
                            intent.setType(AppCounters.getMimeType(facebookFragment.downloadedPath));
                            File file = new File(facebookFragment.downloadedPath);
                            // The file is exposed through the FileProvider whose authority is the
                            // package name plus ".provider". A file outside that provider's
                            // configured paths makes getUriForFile throw, and the catch below only
                            // logs it.
                            intent.putExtra("android.intent.extra.STREAM",
                                    FileProvider.getUriForFile(facebookFragment.context, facebookFragment.context.getPackageName() + ".provider", file));
                            facebookFragment.startActivity(Intent.createChooser(intent, "Share via"));
                        } else {
                            // A recorded path whose file no longer exists gets a toast instead of
                            // a share.
                            Toast.makeText(facebookFragment.context, "Data Deleted.", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                InstaVideoFragment instaFragment = (InstaVideoFragment) fragment;
                String link = instaFragment.linkInput.getText().toString();
                // An empty field and a string that fails Patterns.WEB_URL each get their own
                // toast, and no download starts.
                if (link.equals("")) {
                    Toast.makeText(instaFragment.context, instaFragment.getResources().getString(R.string.enter_url), Toast.LENGTH_SHORT).show();
                } else if (Patterns.WEB_URL.matcher(link).matches()) {
                    AppCounters.downloadHandled = false;
                    instaFragment.lastLink = "";
                    // When isPremium() is false, the premium dialog replaces the download in two
                    // cases: dateString equals the stored current date, or the download count is
                    // above 2. In the second case dateString is also stored with setCurrentDate().
                    // Example: a count of 3 on a new date shows the dialog and stores the date.
                    if (!ApplicationDownloader.isPremium()) {
                        if (instaFragment.dateString.equalsIgnoreCase(ApplicationDownloader.getCurrentDate())) {
                            instaFragment.showPremiumDialog();
                            return;
                        } else if (ApplicationDownloader.getDownloadCount() > 2) {
                            instaFragment.showPremiumDialog();
                            ApplicationDownloader.setCurrentDate(instaFragment.dateString);
                            return;
                        }
                    }
                    // Reached when isPremium() is true, or when the date differs and the count is
                    // 2 or less.
                    instaFragment.handlePastedLink();
                } else {
                    Toast.makeText(instaFragment.context, instaFragment.getResources().getString(R.string.enter_valid_url), Toast.LENGTH_SHORT).show();
                }
        }
    }
}
