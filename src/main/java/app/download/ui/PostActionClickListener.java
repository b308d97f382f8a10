/*
 * Holds an untyped target and a position captured at bind time, and chooses its behavior by kind
 * when clicked. Because target is cast according to kind, a kind that does not match the target
 * throws ClassCastException on click rather than at construction.
 */
package app.download.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import app.common.AppCounters;
import teldeto.statusdownloader.videoimagesaver.hashtag.SubTagAdapter;

// Kind 0 shares a downloaded file of InstaDownloadAdapter, any other kind forwards a SubTagAdapter item click.
public final class PostActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                InstaDownloadAdapter adapter = (InstaDownloadAdapter) this.target;
                int i = this.position;
                try {
                    // An empty list does nothing; a stale position in a non-empty list throws and
                    // is caught below.
                    if (adapter.items.size() != 0) {
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType(AppCounters.getMimeType(adapter.items.get(i)));
                        // The authority is the package name plus ".provider", which must match a
                        // FileProvider declared in the manifest. FileProvider throws
                        // IllegalArgumentException for paths outside its configured roots, and
                        // that exception is caught below.
                        Uri uri = FileProvider.getUriForFile(adapter.context, adapter.context.getPackageName() + ".provider", new File(adapter.items.get(i)));
                        shareIntent.putExtra("android.intent.extra.STREAM", uri);
                        Context context = adapter.context;
                        context.startActivity(Intent.createChooser(shareIntent, "Share Video!"));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                SubTagAdapter subTagAdapter = (SubTagAdapter) this.target;
                int subTagPosition = this.position;
                subTagAdapter.listener.onItemClick(view, subTagPosition);
                return;
        }
    }

    /**
     * The argument order is position, kind, target, which differs from the field order.
     */
    public PostActionClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }
}
