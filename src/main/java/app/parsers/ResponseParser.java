package app.parsers;

import com.downloader.OnStartOrResumeListener;

/**
 * Start listener of a story download of WhatsAppStatusAdapter: the progress dialog is already shown
 * when the download starts, so there is nothing more to do.
 */
public final class ResponseParser implements OnStartOrResumeListener {

    @Override
    public final void onStartOrResume() {
    }
}
