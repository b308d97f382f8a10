/*
 * Shares a saved status file through the system chooser when its share button is tapped. It
 * resolves the row to a StatusModel in the static list and derives the MIME type from the path
 * extension. It then wraps the file in a FileProvider content URI and sends it together with a
 * text extra. A missing file shows a toast, and exceptions are printed.
 */
package app.download.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import teldeto.statusdownloader.videoimagesaver.model.StatusModel;

public final class ShareClickListener implements View.OnClickListener {
    public final StatusAdapter.StatusViewHolder holder;
    public final StatusAdapter adapter;

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        StatusAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        // Skipped when the list is empty or the holder has no valid position.
        if (StatusAdapter.statusModels.size() != 0 && viewHolder.getAdapterPosition() >= 0) {
            Object obj = StatusAdapter.statusModels.get(viewHolder.getAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(obj, "statusModels[adapterPosition]");
            StatusModel modelStatus = (StatusModel) obj;
            String mimeType = StatusAdapter.MimeHelper.getMimeType(modelStatus.getFull_path());
            // Also replaces the adapter's shared mimeType field.
            adapter.mimeType = mimeType;
            String fullPath = modelStatus.getFull_path();
            // A null path is ignored without a toast.
            if (fullPath != null) {
                try {
                    File file = new File(fullPath);
                    if (file.exists()) {
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        // A null MIME type, which comes from an unknown extension, leaves the
                        // intent without a type.
                        shareIntent.setType(mimeType);
                        // The authority is the package name plus .provider; getUriForFile throws
                        // IllegalArgumentException for a file outside that provider's configured
                        // paths, and the catch prints it.
                        Uri photoURI = FileProvider.getUriForFile(adapter.context, adapter.context.getPackageName() + ".provider", file);
                        shareIntent.putExtra("android.intent.extra.TEXT", "Get more status with this app Download Now https://play.google.com/store/apps/details?id=" + adapter.context.getPackageName());
                        shareIntent.putExtra("android.intent.extra.STREAM", photoURI);
                        adapter.context.startActivity(Intent.createChooser(shareIntent, "Share via"));
                    } else {
                        Toast.makeText(adapter.context, "Something went wrong...", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public ShareClickListener(StatusAdapter.StatusViewHolder viewHolder, StatusAdapter statusAdapter) {
        this.holder = viewHolder;
        this.adapter = statusAdapter;
    }
}
