package cb;

/**
 * Pause listener of a download that nothing pauses: nothing to do.
 */
public final class DownloadListenerStub implements i4.c_2 {

    @Override
    public final void onPause() {
    }
}
