/*
 * Reads the fragment's clipboard when run and copies its text into pendingUrl. If the text is
 * non-empty and contains "twitter.com", it goes into the URL input field. Otherwise the fragment
 * shows an error dialog. When there is no primary clip, nothing happens.
 */
package app.twitter;

import android.content.ClipData;
import android.text.TextUtils;

public final class ClipboardChecker implements Runnable {
    public final TwitterDownloadFragment fragment;

    public ClipboardChecker(TwitterDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        TwitterDownloadFragment fragment = this.fragment;
        fragment.getClass();
        try {
            if (fragment.clipboardManager.hasPrimaryClip()) {
                ClipData primaryClip = fragment.clipboardManager.getPrimaryClip();
                if (primaryClip.getDescription().hasMimeType("text/plain")) {
                    fragment.pendingUrl = primaryClip.getItemAt(0).getText().toString();
                }
                fragment.pendingUrl = primaryClip.getItemAt(0).coerceToText(fragment.context).toString();
                // An empty clip text or one without "twitter.com" leads to the error dialog
                // instead of filling the field.
                if (!TextUtils.isEmpty(fragment.pendingUrl) && fragment.pendingUrl.contains("twitter.com")) {
                    fragment.urlInput.setText(fragment.pendingUrl);
                } else {
                    fragment.showErrorDialog("No URL found...");
                }
            }
        } catch (Exception e) {
            // Any failure while reading the clip, such as a clip with no items, is printed and
            // dropped, so run never throws.
            e.printStackTrace();
        }
    }
}
