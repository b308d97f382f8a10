/*
 * Sends a click to one of four actions chosen by the kind given at construction, and casts the
 * stored target to the type that action needs. Kind and target must match, or the cast throws
 * ClassCastException. Dismissing and going back are single calls. The paste action copies the
 * clipboard's first item into InstaVideoFragment's link field. The share action sends
 * TwitterDownloadFragment's saved file through a chooser as a FileProvider URI.
 */
package actions;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import app.common.AppCounters;
import app.facebook.InstaVideoFragment;
import app.twitter.TwitterDownloadFragment;

/**
 * Click handler: 1 dismisses a Dialog (ActivityMain's alert), 2 goes back (DpPhotoSelectionActivity),
 * 4 pastes the clipboard into InstaVideoFragment's link field, 5 shares TwitterDownloadFragment's last
 * saved file.
 */
public final class LoginClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public LoginClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                ((Dialog) target).dismiss();
                return;
            case 2:
                ((Activity) target).onBackPressed();
                return;
            case 4: {
                InstaVideoFragment fragment = (InstaVideoFragment) target;
                // The manager is also stored on the fragment, where ClipboardLinkCheck later reads
                // it.
                fragment.clipboard = (ClipboardManager) fragment.context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = fragment.clipboard.getPrimaryClip();
                // An empty clipboard leaves the field as it is.
                if (clip != null && clip.getItemCount() > 0) {
                    // coerceToText turns a non-text clip, such as a URI, into text, so whatever
                    // the first item is gets pasted.
                    fragment.linkInput.setText(clip.getItemAt(0).coerceToText(fragment.context));
                }
                return;
            }
            // Every kind other than 1, 2 or 4 lands here, not only 5.
            default: {
                TwitterDownloadFragment fragment = (TwitterDownloadFragment) target;
                // Nothing is saved yet: nothing to share.
                if (fragment.filePath.equals("")) {
                    return;
                }
                File file = new File(fragment.filePath);
                // A path that is still recorded after its file was removed is reported to the user
                // instead of being shared.
                if (!file.exists()) {
                    Toast.makeText(fragment.context, "Data Deleted.", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType(AppCounters.getMimeType(fragment.filePath));
                // The authority is the package name plus ".provider". It must match the app's
                // declared provider, or getUriForFile throws IllegalArgumentException.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(fragment.context, fragment.context.getPackageName() + ".provider", file));
                // Without this read grant, the app that receives the share cannot open the content
                // URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                fragment.startActivity(Intent.createChooser(intent, "Share via"));
            }
        }
    }
}
