package app.parsers;

/**
 * Start listener of a story download of WhatsAppStatusAdapter: the progress dialog is already shown
 * when the download starts, so there is nothing more to do.
 */
public final class ResponseParser implements i4.OnStartOrResumeListener {

    @Override
    public final void onStartOrResume() {
    }
}
