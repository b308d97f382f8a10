/*
 * Saves one remote picture to a fixed file for ActivityDpImageShow in AsyncTask's three steps.
 * onPreExecute shows a non-cancelable progress dialog on the UI thread. doInBackground streams the
 * URL's body to directory/fileName off the UI thread. onPostExecute closes the dialog, then either
 * reports failure or has the media scanner index the file and shows its path. A null file is the
 * only failure signal passed between the steps.
 */
package app.dpdownload;

import android.app.ProgressDialog;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpImageShow;

/**
 * Downloads the picture at the given URL into directory/fileName, creating the folders it needs,
 * and tells the user where it went.
 */
public final class ImageDownloadTask extends AsyncTask<String, Void, File> {
    public final ActivityDpImageShow activity;
    public final String directory;
    public final String fileName;
    public ProgressDialog progressDialog;

    public ImageDownloadTask(ActivityDpImageShow activity, String directory, String fileName) {
        this.activity = activity;
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    public final void onPreExecute() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Downloading, Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public final File doInBackground(String... urls) {
        File file = new File(directory, fileName);
        HttpURLConnection connection = null;
        try {
            // mkdirs creates any missing parent folders. Its result is not checked, so a failure
            // here shows up as an exception from FileOutputStream.
            file.getParentFile().mkdirs();
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            // Any status other than 200, such as 404 or an unfollowed redirect, ends here before
            // the file is opened.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                // Copies in 4096-byte chunks. read may return fewer bytes than the buffer holds,
                // so only count bytes are written, and -1 marks the end of the stream.
                byte[] buffer = new byte[4096];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            // Removes a partly written file, so a failed download does not leave a truncated
            // picture.
            file.delete();
            return null;
        } finally {
            if (connection != null) {
                // Runs on every path and releases the connection whether the copy succeeded,
                // failed or stopped at the status check.
                connection.disconnect();
            }
        }
    }

    @Override
    public final void onPostExecute(File file) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (file == null) {
            Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without the scan, the new file may not appear in gallery apps until the media index next
        // updates.
        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
        Toast.makeText(activity, "Saved to " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
    }
}
