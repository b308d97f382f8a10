package app.database.internal;

import android.view.View;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;

/**
 * The constructor takes owner, extra and kind in that order, unlike the other runnables here,
 * which take kind first.
 */
public final class TableNotifyRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Serializable extra;
    @Override
    public void run() {

        // The default branch appears first but still runs for every kind except 0. For that branch
        // extra must be a String path; for kind 0 it must be a String array.
        switch (kind) {
            default:
                ActivityWPImageViewed activity = (ActivityWPImageViewed) this.owner;
                String path = (String) this.extra;
                ActivityWPImageViewed.copyToDownloads(activity, path);
                activity.getSavedView().setVisibility(View.VISIBLE);
                activity.getDownloadView().setVisibility(View.GONE);
                break;
            case 0:
                TrackerObserverHolder multiInstanceInvalidationClient = (TrackerObserverHolder) owner;
                String[] changedTables = (String[]) this.extra;
                InvalidationTracker invalidationTracker = multiInstanceInvalidationClient.tracker;
                // Observers receive a copy of the table names, not the caller's array.
                String[] tables = Arrays.copyOf(changedTables, changedTables.length);
                invalidationTracker.getClass();
                ld.f_2.f(tables, "tables");
                // notifyTables is called for every observer while the observerMap lock is held, so
                // observers cannot be added or removed during the pass.
                synchronized (invalidationTracker.observerMap) {
                    Iterator<Map.Entry<InvalidationTracker.Observer, InvalidationTracker.ObserverWrapper>> it = invalidationTracker.observerMap.iterator();
                    while (it.hasNext()) {
                        Map.Entry next = it.next();
                        ld.f_2.e(next, "(observer, wrapper)");
                        InvalidationTracker.Observer observer = (InvalidationTracker.Observer) next.getKey();
                        InvalidationTracker.ObserverWrapper observerWrapper = (InvalidationTracker.ObserverWrapper) next.getValue();
                        observer.getClass();
                        // the client's own observer is skipped
                        if (!(observer instanceof TrackerObserverHolder.ExcludedObserver)) {
                            observerWrapper.notifyTables(tables);
                        }
                    }
                }
                break;
        }
    }

    public TableNotifyRunnable(Object owner, Serializable extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;

    }
}
