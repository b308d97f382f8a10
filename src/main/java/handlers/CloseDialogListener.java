/*
 * One click listener class serves three screens, chosen by kind. target is cast to the type that
 * kind expects, so a wrong pair fails with ClassCastException on the click. Any kind other than 1
 * or 3 takes the folder-picker branch.
 */
package handlers;

import android.content.Intent;
import android.provider.DocumentsContract;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.common.AppCounters;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityMain;
import teldeto.statusdownloader.videoimagesaver.alvoTor.activity.DpScrollableActivity;

/**
 * Click handler: 1 opens the DP creator from ActivityMain, 3 closes ActivityMain's albums panel
 * (AlbumsFragment), 4 asks for the WhatsApp statuses folder (WhatsAppStatusFragment, request 1011).
 */
public final class CloseDialogListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public CloseDialogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // The click is counted and the creator is started before the interstitial is
                // requested, so the ad shows over the new screen.
                ActivityMain activity = (ActivityMain) target;
                AppCounters.clickCount++;
                activity.startActivity(new Intent(activity, DpScrollableActivity.class));
                activity.showInterstitialAd();
                return;
            }
            case 3:
                ((ActivityMain) ((Fragment) target).requireActivity()).closeFragment();
                return;
            default: {
                // The folder the fragment accepts when the picker returns.
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                // EXTRA_INITIAL_URI only suggests the starting folder; the user can still pick
                // another, and the result returns to the fragment with request code 1011.
                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentsContract.buildDocumentUri(
                        "com.android.externalstorage.documents", "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses"));
                ((Fragment) target).startActivityForResult(intent, 1011);
            }
        }
    }
}
