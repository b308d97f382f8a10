/*
 * One click listener shared by several screens: kind, fixed at construction, picks the branch, and
 * target is cast to the activity that branch expects, so a kind paired with the wrong target fails
 * with ClassCastException on click. Saving reads the file name and platform from AppCounters'
 * static fields and hands the download to a DownloadCallback holding the preview; reposting reads
 * the pager's current status.
 */
package mycreation;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import java.io.File;

import app.common.AppCounters;
import app.listeners.DownloadCallback;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityImagePreview;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;

/**
 * Click handler of several screens: 1 exits the app from ActivityExit, 2 saves the previewed image
 * (ActivityImagePreview), 3 reposts the current status to WhatsApp (ActivityWPImageViewed), and 4
 * (MyCreationActivity) and 5 (AlvoTorActivity) go back.
 */
public final class MyCreationBackListener implements View.OnClickListener {
    private final int kind;
    /**
     * Typed as Object so one class can serve different activities; each branch casts it.
     */
    private final Object target;

    public MyCreationBackListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 1, 2 or 3 goes back, so 4 and 5 share the default.
        switch (kind) {
            case 1:
                ((Activity) target).finishAffinity();
                return;
            case 2: {
                ActivityImagePreview preview = (ActivityImagePreview) target;
                // The opener records the name to save under; "fb" media go to Facebook_Saver.
                String fileName = AppCounters.downloadFileName;
                // Platform fb and name a.jpg give external storage/Download/All Video
                // Downloader/Facebook_Saver/a.jpg; any other platform, null included, gives
                // Insta_Saver.
                String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/All Video Downloader/"
                        + ("fb".equals(AppCounters.downloadPlatform) ? "Facebook_Saver" : "Insta_Saver");
                // Without a name there is no file to check or save, so the tap ends with a
                // message.
                if (fileName == null) {
                    Toast.makeText(preview, "Something went wrong", Toast.LENGTH_SHORT).show();
                } else if (new File(folder, fileName).exists()) {
                    Toast.makeText(preview, "Already downloaded", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog is kept on the preview and can't be canceled, so the user waits;
                    // DownloadCallback gets the same preview and can reach it.
                    preview.progressDialog = new ProgressDialog(preview);
                    preview.progressDialog.setMessage("Downloading...");
                    preview.progressDialog.setCancelable(false);
                    preview.progressDialog.show();
                    new DownloadRequest(new DownloadRequestBuilder(preview.strImagePath, folder, fileName)).start(new DownloadCallback(preview));
                }
                return;
            }
            case 3: {
                ActivityWPImageViewed viewed = (ActivityWPImageViewed) target;
                // With no statuses there is no current item to read, so the tap does nothing.
                if (viewed.statusModels.isEmpty()) {
                    return;
                }
                // The pager's current position indexes statusModels, so both must follow the same
                // order.
                String path = viewed.statusModels.get(viewed.getPager().getCurrentItem()).getFull_path();
                Intent intent = new Intent(Intent.ACTION_SEND);
                // setPackage limits the share to WhatsApp; without it installed, startActivity
                // throws ActivityNotFoundException, which is caught below.
                intent.setPackage("com.whatsapp");
                intent.setType(AppCounters.getMimeType(path));
                // Above API 29 the status is a document of the granted folder, already a content URI.
                intent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? Uri.parse(path) : viewed.getCurrentUri());
                // Lets WhatsApp read the content URI it is given.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    viewed.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(viewed, "Whatsapp has not been installed.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                ((Activity) target).onBackPressed();
        }
    }
}
