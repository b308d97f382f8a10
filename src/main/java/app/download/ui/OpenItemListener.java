/*
 * Opens a saved status in the viewer activity when its row is tapped. It passes the file path, the
 * type, the position and fixed marker extras, and also counts every tap in a shared counter.
 */
package app.download.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppCounters;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;
import teldeto.statusdownloader.videoimagesaver.model.StatusModel;
import kotlin.jvm.internal.Intrinsics;

public final class OpenItemListener implements View.OnClickListener {
    public final StatusAdapter.StatusViewHolder holder;
    public final StatusAdapter adapter;

    public OpenItemListener(StatusAdapter.StatusViewHolder viewHolder, StatusAdapter statusAdapter) {
        this.holder = viewHolder;
        this.adapter = statusAdapter;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        StatusAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        // Incremented before the checks, so taps on an empty list or a detached row are still
        // counted.
        AppCounters.clickCount++;
        // Skipped when the list is empty or the holder has no valid position, which
        // getAdapterPosition reports as a negative value.
        if (StatusAdapter.statusModels.size() != 0 && viewHolder.getAdapterPosition() >= 0) {
            Object obj = StatusAdapter.statusModels.get(viewHolder.getAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(obj, "statusModels[adapterPosition]");
            StatusModel status = (StatusModel) obj;
            String mimeType = StatusAdapter.MimeHelper.getMimeType(status.getFull_path());
            // Stores the tapped item's MIME type on the adapter, replacing the value left by the
            // last bind.
            adapter.mimeType = mimeType;
            Intent intent = new Intent(adapter.context, ActivityWPImageViewed.class);
            intent.putExtra("video", status.getFull_path());
            // The type is sent as a string by appending an empty string to it.
            intent.putExtra("type", status.getType() + "");
            intent.putExtra("atype", "1");
            intent.putExtra("SAVED", true);
            // pos is the row's position at tap time, the same index used to read status above.
            intent.putExtra("pos", viewHolder.getAdapterPosition());
            intent.putExtra("del", "del");
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            adapter.context.startActivity(intent);
        }
    }
}
