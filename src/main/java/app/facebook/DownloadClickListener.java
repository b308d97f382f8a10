/*
 * Handles the download button of a dialog. It starts a video download through the fragment unless
 * a file with that name already exists in the save folder, and closes the dialog in either case.
 */
package app.facebook;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import app.common.AppCounters;

public final class DownloadClickListener implements View.OnClickListener {
    public final FacebookDownloadFragment fragment;
    public final String fileName;
    public final String url;
    public final Dialog dialog;

    public DownloadClickListener(FacebookDownloadFragment fragment, String fileName, String url, Dialog dialog) {
        this.fragment = fragment;
        this.fileName = fileName;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // saveDirPath is joined to fileName with no separator added, so it must end with one.
        if (!new File(fragment.saveDirPath + fileName).exists()) {
            fragment.downloadFile(url, fileName, "Video");

        } else if (!AppCounters.alreadyDownloadedToastShown) {
            AppCounters.alreadyDownloadedToastShown = true;
            Toast.makeText(fragment.context, "Already Downloaded", Toast.LENGTH_SHORT).show();

        }
        dialog.dismiss();
    }
}
