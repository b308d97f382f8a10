/*
 * Runnable whose kind picks a branch and whose target is cast to that branch's type. Any kind
 * other than 0 reads the clipboard for a TwitterDownloadFragment. A first item containing
 * twitter.com is copied into the fragment's URL field, its tweet id is parsed, and fetchMedia
 * starts unless a non-premium user is over the download limit. Exceptions in the clipboard work
 * are printed and end the run.
 */
package app.database.internal;

import android.content.ClipData;
import android.text.TextUtils;
import android.view.View;

import app.twitter.TwitterDownloadFragment;
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader;
import kotlin.jvm.internal.Intrinsics;

public final class ClipboardCheckRunnable implements Runnable {

    public final Object target;
    /**
     * Zero selects the database branch; every other value selects the clipboard branch.
     */
    public final int kind;
    @Override
    public void run() {

        switch (this.kind) {
            case 0:
                SupportDatabase database = (SupportDatabase) this.target;
                Intrinsics.checkNotNullParameter(database, "this$0");
                database.getClass();
                throw null;
            default:
                // The cast sits outside the try, so a target that is not a TwitterDownloadFragment
                // throws out of run.
                TwitterDownloadFragment twitterDownloadFragment = (TwitterDownloadFragment) this.target;
                twitterDownloadFragment.getClass();

                    try {
                        if (twitterDownloadFragment.clipboardManager.hasPrimaryClip() ) {
                            ClipData clipData = twitterDownloadFragment.clipboardManager.getPrimaryClip();
                            if (clipData.getDescription().hasMimeType("text/plain")) {
                                twitterDownloadFragment.pendingUrl = clipData.getItemAt(0).getText().toString();
                            }
                            // pendingUrl ends up holding the first item coerced to text, and that
                            // is what the checks below read.
                            twitterDownloadFragment.pendingUrl = clipData.getItemAt(0).coerceToText(twitterDownloadFragment.context).toString();
                            if (!TextUtils.isEmpty(twitterDownloadFragment.pendingUrl) && twitterDownloadFragment.pendingUrl.contains("twitter.com")) {
                                twitterDownloadFragment.urlInput.setText(twitterDownloadFragment.pendingUrl);
                                // The id is parsed back from the field just filled, so it reads
                                // the same text; a null id leads to the error dialog below.
                                Long tweetId = twitterDownloadFragment.parseTweetId(twitterDownloadFragment.urlInput.getText().toString());
                                // The name is unique per millisecond: tweetPosts_ followed by the
                                // current epoch milliseconds.
                                String postName = "tweetPosts_" + System.currentTimeMillis();
                                if (tweetId != null) {
                                    if (!ApplicationDownloader.isPremium()) {
                                        // A stored date equal to the fragment's currentDate means
                                        // the limit was already reached for that date, so the run
                                        // stops here.
                                        if (twitterDownloadFragment.currentDate.equalsIgnoreCase(ApplicationDownloader.getCurrentDate())) {
                                            return;
                                        }
                                        // Above a count of 2, as for the button, currentDate is stored and the
                                        // loading animation hidden, so later runs stop at the date
                                        // check above.
                                        if (ApplicationDownloader.getDownloadCount() > 2) {
                                            ApplicationDownloader.setCurrentDate(twitterDownloadFragment.currentDate);
                                            twitterDownloadFragment.loadingAnimation.setVisibility(View.GONE);
                                            return;
                                        }
                                    }
                                    // Reached by premium users and by others whose count is at
                                    // most 2; for example, a count of 2 fetches, while a count of
                                    // 3 stops above.
                                    twitterDownloadFragment.fetchMedia(tweetId, postName);
                                } else {
                                    twitterDownloadFragment.loadingAnimation.setVisibility(View.GONE);
                                    twitterDownloadFragment.showErrorDialog("Something went wrong with this URL.");
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception in the clipboard work is only printed, so run still
                        // returns normally.
                        e.printStackTrace();
                    }

                break;
        }
    }

    public ClipboardCheckRunnable(int kind, Object target) {
        this.target = target;
        this.kind = kind;
    }
}
