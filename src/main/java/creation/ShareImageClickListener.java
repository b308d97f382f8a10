/*
 * Builds an ACTION_SEND intent for the image path held by ActivityImagePreview and lets the user
 * pick the receiving app from a chooser. The file goes out as a content URI from the package's
 * ".provider" authority, with read permission granted so the receiving app can open it.
 */
package creation;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import app.common.AppCounters;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityImagePreview;

/**
 * Share button of ActivityImagePreview (kind 1): sends the previewed file through the app's
 * FileProvider with the store link.
 */
public final class ShareImageClickListener implements View.OnClickListener {
    private final int kind;
    private final ActivityImagePreview preview;

    public ShareImageClickListener(int kind, ActivityImagePreview preview) {
        this.kind = kind;
        this.preview = preview;
    }

    @Override
    public final void onClick(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(AppCounters.getMimeType(preview.strImagePath));
            // getUriForFile throws if the path is outside the provider's configured roots; the
            // catch below then swallows it, and nothing is shared.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(preview, preview.getPackageName() + ".provider", new File(preview.strImagePath)));
            intent.putExtra(Intent.EXTRA_TEXT, "Get more status with this app Download Now https://play.google.com/store/apps/details?id=" + preview.getPackageName());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            preview.startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
