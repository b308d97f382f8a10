/*
 * Keeps owner and argument as Objects that are cast by kind when clicked. Kind 0 expects an
 * FbStoryAdapter and an FbStoryModel, and every other kind expects a FacebookDownloadFragment and
 * its Dialog. Users who are not premium are limited by a download count and a stored date, both
 * read from ApplicationDownloader.
 */
package app.download.ui;

import android.content.Context;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import app.callbacks.FbStoryClickListener;
import app.facebook.FacebookDownloadFragment;
import helper.StoryDownloader;
import app.tasks.StoryFetchRunnable;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;
import teldeto.statusdownloader.videoimagesaver.model.FbStoryModel;

// Kind 0 loads the stories of a tapped story item, any other kind handles the download button of the fragment's dialog.
public final class StoryDownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public StoryDownloadClickListener(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FbStoryAdapter storyAdapter = (FbStoryAdapter) this.owner;
                FbStoryModel storyModel = (FbStoryModel) this.argument;
                FbStoryClickListener listener = storyAdapter.clickListener;
                String userId = storyModel.getStoryId();
                // The adapter's click listener must be a FacebookDownloadFragment, or this cast
                // throws.
                FacebookDownloadFragment facebookDownloadFragment = (FacebookDownloadFragment) listener;
                facebookDownloadFragment.prLoadingBar.setVisibility(View.VISIBLE);
                StoryDownloader storyDownloader = facebookDownloadFragment.storyLoader;
                // The fetch runs off the main thread; showingUserStories is set right after
                // start(), before the fetch finishes.
                new Thread(new StoryFetchRunnable(storyDownloader, 1, userId)).start();
                facebookDownloadFragment.showingUserStories = true;
                return;
            default:
                FacebookDownloadFragment fragment = (FacebookDownloadFragment) this.owner;
                Dialog dialog = (Dialog) this.argument;
                Object connectivityService = fragment.context.getSystemService(Context.CONNECTIVITY_SERVICE);

                // A null NetworkInfo means there is no active network, which leads to the toast
                // branch.
                NetworkInfo networkInfo = ((ConnectivityManager) connectivityService).getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    if (ApplicationDownloader.isPremium()) {
                        fragment.startDownload();
                    } else {
                        String savedDate = ApplicationDownloader.getCurrentDate();
                        String date = fragment.currentDate;
                        // This is a case-insensitive match of the fragment's currentDate against
                        // the stored date; a match shows only the premium dialog, with no
                        // download.
                        if (date.equalsIgnoreCase(savedDate)) {
                            fragment.showPremiumDialog();
                        } else {
                            int downloadCount = ApplicationDownloader.getDownloadCount();
                            // Counts of 0, 1 and 2 allow a download. At 3 or more, the premium
                            // dialog shows and currentDate is stored, so later taps with the same
                            // currentDate hit the date check above.
                            if (downloadCount > 2) {
                                fragment.showPremiumDialog();

                                ApplicationDownloader.setCurrentDate(fragment.currentDate);
                            } else {
                                fragment.startDownload();
                            }
                        }
                    }
                    try {
                        // The dialog is dismissed only while the activity exists and is not
                        // finishing; any exception from the dismissal is printed.
                        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Without a connection, the dialog stays open so the user can retry.
                    Toast.makeText(fragment.getActivity(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
