/*
 * Reads the first clipboard item and puts it in a downloader screen's link field when it names
 * that screen's site. Facebook and fb.watch links go to FacebookDownloadFragment (kind 3), and
 * instagram.com links go to InstaVideoFragment (any other kind). The fragment must already hold
 * its clipboard manager and context. Every exception is printed and swallowed, so a missing
 * manager leaves the field unchanged.
 */
package androidx.lifecycle;

import android.content.ClipData;

import app.facebook.FacebookDownloadFragment;
import app.facebook.InstaVideoFragment;

/**
 * The app's clipboard check after a downloader screen resumes: a copied link of the screen's site
 * is put into its link field. 3 is FacebookDownloadFragment, 4 InstaVideoFragment.
 */
public final class ClipboardLinkCheck implements Runnable {
    private final int kind;
    private final Object target;

    public ClipboardLinkCheck(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            if (kind == 3) {
                FacebookDownloadFragment fragment = (FacebookDownloadFragment) target;
                ClipData clip = fragment.clipboardManager.getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    // selectedUrl takes the clip text even when it is not a Facebook link, so the
                    // fragment always keeps the last clipboard text it read.
                    fragment.selectedUrl = clip.getItemAt(0).coerceToText(fragment.context).toString();
                    if (fragment.selectedUrl.contains("facebook.com") || fragment.selectedUrl.contains("fb.watch")) {
                        fragment.etUrl.setText(fragment.selectedUrl);
                    }
                }
            } else {
                InstaVideoFragment fragment = (InstaVideoFragment) target;
                ClipData clip = fragment.clipboard.getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    String text = clip.getItemAt(0).coerceToText(fragment.context).toString();
                    if (text.contains("instagram.com")) {
                        fragment.linkInput.setText(text);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
