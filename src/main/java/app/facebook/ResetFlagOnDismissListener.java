/*
 * Dismiss listener that clears the fragment's noInternetShown flag whenever the dialog closes,
 * whether by dismiss, cancel or back, so the prompt can show again.
 */
package app.facebook;

import android.content.DialogInterface;

public final class ResetFlagOnDismissListener implements DialogInterface.OnDismissListener {
    public final InstaVideoFragment fragment;

    public ResetFlagOnDismissListener(InstaVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        fragment.noInternetShown = false;
    }
}
