/*
 * One dialog click listener that serves two dialogs, chosen by type. Type 0 treats the host as
 * DpShareActivity: it deletes the shown image file, asks the media scanner to rescan that path,
 * and closes the activity. Any other type treats the host as ActivityDpLoading and opens
 * ActivityLoginAuth for a result. The cast happens only at click time, so the host given to the
 * constructor must match the type.
 */
package app.alvotor;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.DpShareActivity;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityDpLoading;
import teldeto.statusdownloader.videoimagesaver.dpDownload.activities.ActivityLoginAuth;
import androidx.appcompat.app.AppCompatActivity;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * 0 selects the delete branch; every other value selects the login branch.
     */
    public final int type;

    public final AppCompatActivity hostActivity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                DpShareActivity dpShareActivity = (DpShareActivity) this.hostActivity;
                Intrinsics.checkNotNullParameter(dpShareActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                try {
                    // A null path makes checkNotNull throw into the catch, so the activity stays
                    // open and the dialog is not cancelled.
                    String filePath = dpShareActivity.getImagePath();
                    Intrinsics.checkNotNull(filePath);
                    // Only an existing regular file is deleted, rescanned and announced with a
                    // toast; when there is none, the activity still finishes.
                    if (new File(filePath).isFile()) {
                        String filePath2 = dpShareActivity.getImagePath();
                        Intrinsics.checkNotNull(filePath2);
                        new File(filePath2).delete();

                        // Notify MediaScanner
                        String filePath3 = dpShareActivity.getImagePath();
                        Intrinsics.checkNotNull(filePath3);
                        Uri fileUri = Uri.fromFile(new File(filePath3));
                        // The scan runs on the now-missing path so the media index drops its entry
                        // for the file.
                        dpShareActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", fileUri));

                        Toast.makeText(dpShareActivity, "Creation deleted.", Toast.LENGTH_SHORT).show();
                    }
                    dpShareActivity.finish();
                    dialogInterface.cancel();
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                ComponentActivity activity = (ActivityDpLoading) this.hostActivity;
                Intent intent = new Intent(activity, ActivityLoginAuth.class);
                intent.putExtra("LogIn", true);
                // Request code 10 with the "LogIn" extra set to true is what the host's result
                // handling receives for this launch.
                activity.startActivityForResult(intent, 10);
                return;
        }
    }

    public DialogClickHandler(AppCompatActivity hostActivity, int i) {
        this.type = i;
        this.hostActivity = hostActivity;
    }
}
