/*
 * Download button for one video: it starts a download into the fragment's save folder unless a
 * file with that name already exists. The dialog closes in either case.
 */
package app.facebook;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import utils.PathUtils;
import app.common.AppCounters;

public final class VideoDownloadClickListener implements View.OnClickListener {
    public final FacebookDownloadFragment fragment;
    public final String fileName;
    public final String url;
    public final Dialog dialog;

    public VideoDownloadClickListener(FacebookDownloadFragment fragment, String fileName, String url, Dialog dialog) {
        this.fragment = fragment;
        this.fileName = fileName;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The target path joins saveDirPath and fileName through PathUtils.concat; only whether a
        // file exists under that name is checked, not its size or content.
        if (!new File(PathUtils.concat(new StringBuilder(), fragment.saveDirPath, fileName)).exists()) {
            fragment.downloadFile(url, fileName, "Video");
        } else if (!AppCounters.alreadyDownloadedToastShown) {
            // The "already downloaded" notice is shown only once.
            AppCounters.alreadyDownloadedToastShown = true;
            Toast.makeText(fragment.context, "Already Downloaded", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }
}
