/*
 * Handles taps on the media item at a fixed position, either in the image slider's pager or in a
 * tray list. For the pager, the path at that position is routed by substring: paths containing
 * "mp4" open VideoPlayActivity, paths containing "mp3" open an external audio viewer through a
 * FileProvider URI, and other paths do nothing. For the tray list, the tapped tray object is
 * handed to the adapter's click listener.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import app.download.ui.TrayAdapter;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityImageSlider;
import teldeto.statusdownloader.videoimagesaver.activity.VideoPlayActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MediaItemClickListener implements View.OnClickListener {

    private final int action;
    private final Object target;
    /**
     * Captured at construction and used as the list index at click time; it is not re-resolved if
     * the list changes afterwards.
     */
    private final int position;

    public MediaItemClickListener(int position, int action, Object target) {
        this.action = action;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ActivityImageSlider.ImagePagerAdapter pagerAdapter = (ActivityImageSlider.ImagePagerAdapter) target;
                int i = position;
                Intrinsics.checkNotNullParameter(pagerAdapter, "this$0");
                Object obj = pagerAdapter.imagePaths.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "allImages[position]");
                Intent intent;
                int flags;
                // Case-sensitive match anywhere in the path, so "clip.MP4" does not take this
                // branch and ends with no action, while any path with a folder named mp4 would
                // take it.
                if (StringsKt.contains((CharSequence) obj, "mp4", false)) {
                    if (pagerAdapter.imagePaths.size() == 0) {
                        return;
                    }
                    intent = new Intent(pagerAdapter.context, VideoPlayActivity.class);
                    intent.putExtra("path", pagerAdapter.imagePaths.get(i));
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    // Each branch stores one extra flag value, which is added once after the
                    // branch, just before the start.
                    flags = 65536;
                } else {
                    Object obj2 = pagerAdapter.imagePaths.get(i);
                    Intrinsics.checkNotNullExpressionValue(obj2, "allImages[position]");
                    if (!StringsKt.contains((CharSequence) obj2, "mp3", false) || pagerAdapter.imagePaths.size() == 0) {
                        return;
                    }
                    intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    File file = new File(pagerAdapter.imagePaths.get(i));
                    // The authority is the package name plus ".provider"; getUriForFile throws
                    // IllegalArgumentException if no provider with that authority covers the file.
                    intent.setDataAndType(FileProvider.getUriForFile(pagerAdapter.context, pagerAdapter.context.getPackageName() + ".provider", file), "audio/*");
                    flags = 1;
                }
                intent.addFlags(flags);

                pagerAdapter.context.startActivity(intent);
                return;
            default:
                TrayAdapter trayAdapter = (TrayAdapter) target;
                int index = position;
                Intrinsics.checkNotNullParameter(trayAdapter, "this$0");
                // The tray passed on is looked up at click time from the captured index.
                trayAdapter.clickListener.onTrayClick(trayAdapter.trays.get(index));
                break;
        }
    }
}
