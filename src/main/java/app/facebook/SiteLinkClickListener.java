/*
 * Bottom-sheet link button: it closes the sheet, then asks the system to open a fixed web address
 * with a VIEW intent.
 */
package app.facebook;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SiteLinkClickListener implements View.OnClickListener {
    public final FacebookDownloadFragment fragment;
    public final BottomSheetDialog dialog;

    public SiteLinkClickListener(FacebookDownloadFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        // If no app can handle the intent, startActivity throws ActivityNotFoundException; the
        // catch only logs it, and the sheet is already closed.
        try {
            fragment.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://apps.example/home")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
