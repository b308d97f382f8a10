package cb;

import com.downloader.OnPauseListener;

/**
 * Pause listener of a download that nothing pauses: nothing to do.
 */
public final class DownloadListenerStub implements OnPauseListener {

    @Override
    public final void onPause() {
    }
}
