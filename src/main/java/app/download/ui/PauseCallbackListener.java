package app.download.ui;

import com.downloader.OnPauseListener;

import app.facebook.FacebookDownloadFragment;

// Pausing a download needs no handling here.
public final class PauseCallbackListener implements OnPauseListener {
    public final int kind;

    public PauseCallbackListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPause() {
        // Both kinds return without acting; WhatsAppStoryDownloadClickListener uses kind 0.
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
