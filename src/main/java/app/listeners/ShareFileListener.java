/*
 * Shares one file from MyCreationActivity's media list through the system chooser, as a content
 * URI with a MIME type derived from its path.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import teldeto.statusdownloader.videoimagesaver.activity.MyCreationActivity;
import app.common.AppCounters;
import kotlin.jvm.internal.Intrinsics;

public final class ShareFileListener implements View.OnClickListener {

    public final MyCreationActivity activity;

    public final MyCreationActivity.MediaAdapter item;

    /**
     * Index into mediaAdapter.paths, fixed when the listener is built.
     */
    public final int position;

    public ShareFileListener(int pos, MyCreationActivity.MediaAdapter mediaAdapter, MyCreationActivity myCreationActivity) {
        this.activity = myCreationActivity;
        this.item = mediaAdapter;
        this.position = pos;
    }

    @Override
    public final void onClick(View view) {
        MyCreationActivity myCreationActivity = this.activity;
        MyCreationActivity.MediaAdapter mediaAdapter = this.item;
        int pos = this.position;
        Intrinsics.checkNotNullParameter(myCreationActivity, "this$0");
        Intrinsics.checkNotNullParameter(mediaAdapter, "this$1");
        String authority = mediaAdapter.activity.getPackageName() + ".provider";
        // The URI is built outside the try, so an exception from getUriForFile or from an
        // out-of-range pos is not caught here; the authority uses the adapter's activity package
        // name, while the activity field supplies the context.
        Uri uri = FileProvider.getUriForFile(myCreationActivity, authority, new File(mediaAdapter.paths.get(pos)));
        try {
            String mimeType = AppCounters.getMimeType(mediaAdapter.paths.get(pos));
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType(mimeType);
            intent.putExtra("android.intent.extra.STREAM", uri);
            // Any failure while building or starting the chooser is printed, and the tap then does
            // nothing.
            myCreationActivity.startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
