/*
 * Updates ActivityWPImageViewed when a new status page is selected. It sets the name label, then
 * checks whether a file of that name already exists in the fixed download folder: if so the delete
 * controls show, otherwise the download controls show. An empty status list leaves everything
 * unchanged. NavClickListener uses the same folder and the same layout toggle when it saves a
 * status, so the two stay consistent.
 */
package app.listeners;

import android.widget.TextView;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.io.File;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StatusPageListener implements ViewPager.OnPageChangeListener {

    private final ActivityWPImageViewed activity;

    public StatusPageListener(ActivityWPImageViewed activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // no-op
    }

    @Override
    public final void onPageSelected(int position) {
        // A selection with no items is ignored, which also avoids indexing an empty list.
        if (activity.statusModels.size() != 0) {
            // In "del" mode the name comes straight from the file path; otherwise it is the file
            // name of the last piece StringsKt.split yields for "%".
            if (Intrinsics.areEqual(activity.delete, "del")) {
                File statusFile = new File(activity.statusModels.get(position).getFull_path());
                TextView txtName = activity.mTxtName;
                if (txtName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTxtName");
                    throw null;
                }
                txtName.setText(statusFile.getName());

                // Only the name is compared, so any file of the same name in the folder counts as
                // saved.
                File savedFile = new File("/storage/emulated/0/Download/All Video Downloader/WhatsApp/", statusFile.getName());
                if (savedFile.exists()) {
                    activity.getDeleteLayout().setVisibility(View.VISIBLE);
                    activity.getDownloadLayout().setVisibility(View.GONE);
                    return;
                }

            } else {
                String full_path = activity.statusModels.get(position).getFull_path();
                Intrinsics.checkNotNullExpressionValue(full_path, "statusModels[position].full_path");

                // Example: a path "a%b%c/d.mp4" splits into "a", "b" and "c/d.mp4", and the last
                // piece gives the name "d.mp4"; with no "%" the whole path is the only piece.
                Object[] array = StringsKt.split(full_path, new String[]{"%"}, false, 0).toArray(new String[0]);

                String full_path2 = activity.statusModels.get(position).getFull_path();
                Intrinsics.checkNotNullExpressionValue(full_path2, "statusModels[position].full_path");

                // The index is the piece count of a second, identical split minus one, so it
                // always points at the last piece of the first split.
                String name = new File(((String[]) array)[StringsKt.split(full_path2, new String[]{"%"}, false, 0).toArray(new String[0]).length - 1]).getName();

                TextView txtName = activity.mTxtName;
                if (txtName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTxtName");
                    throw null;
                }
                txtName.setText(name);

                File file = new File("/storage/emulated/0/Download/All Video Downloader/WhatsApp/", name);
                if (file.exists()) {
                    activity.getDeleteLayout().setVisibility(View.VISIBLE);
                    activity.getDownloadLayout().setVisibility(View.GONE);
                    return;
                }
            }
            // Reached when the file is absent in either mode; the download controls are shown and
            // the delete ones hidden.
            activity.getDeleteLayout().setVisibility(View.GONE);
            activity.getDownloadLayout().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int offsetPixels) {
        // no-op
    }
}
