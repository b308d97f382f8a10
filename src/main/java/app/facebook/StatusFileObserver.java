package app.facebook;

import android.os.FileObserver;
import android.os.Handler;
import android.os.Looper;

/**
 * Watches the statuses folder and reloads the fragment's list through loadStatuses().
 */
public final class StatusFileObserver extends FileObserver {
    public final WhatsAppStatusFragment fragment;

    public StatusFileObserver(WhatsAppStatusFragment fragment) {
        super("/storage/emulated/0/Android/Media/com.whatsapp/Whatsapp/Media/.Statuses/");
        this.fragment = fragment;
    }

    @Override
    public void onEvent(int event, String path) {
        // 128 is FileObserver.MOVED_TO; loadStatuses() runs on the UI thread, which owns the list and the
        // views, once for each entry whose path does not contain the moved-in name.
        if (event == FileObserver.MOVED_TO) {
            new Handler(Looper.getMainLooper()).post(() -> {
                for (int i = 0; i < fragment.statusList.size(); i++) {
                    if (!fragment.statusList.get(i).getPath().contains(path)) {
                        fragment.loadStatuses();
                    }
                }
            });
        }
    }
}
