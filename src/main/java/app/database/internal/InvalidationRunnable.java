package app.database.internal;

import android.view.View;

import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.Arrays;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;

public final class InvalidationRunnable implements Runnable {
    public final Object target;
    public final int kind;
    @Override
    public void run() {
        // Kinds other than 0 and 1 use the default branch.
        switch (kind)
        {
            case 0:
                TrackerObserverHolder multiInstanceInvalidationClient = (TrackerObserverHolder) target;
                InvalidationTracker invalidationTracker = multiInstanceInvalidationClient.tracker;
                InvalidationTracker.Observer observer = multiInstanceInvalidationClient.observer;
                if (observer != null) {
                    InvalidationTracker.ObserverWrapper removed;
                    // Only the map removal holds the observerMap lock; counters are updated later
                    // under their own lock.
                    synchronized (invalidationTracker.observerMap) {
                        removed = invalidationTracker.observerMap.i(observer);
                    }
                    if (removed != null) {
                        InvalidationTracker.TableCounter tableCounter = invalidationTracker.tableCounter;
                        // Works on a copy of the observer's table ids.
                        int[] tableIds = Arrays.copyOf(removed.tableIds, removed.tableIds.length);
                        boolean needsSync = false;
                        synchronized (tableCounter) {
                            for (int tableId : tableIds) {
                                // the last observer of this table is gone
                                if (tableCounter.observerCounts[tableId]-- == 1L) {
                                    tableCounter.needsSync = true;
                                    needsSync = true;
                                }
                            }
                        }
                        // Triggers are resynced after both locks are released, and only while the
                        // database is open.
                        if (needsSync) {
                            s1.b_2 database = invalidationTracker.database.sqliteDatabase;
                            if (database != null && database.isOpen()) {
                                invalidationTracker.syncTriggers(invalidationTracker.database.getOpenHelper().G());
                            }
                        }
                    }
                } else {
                    // A null observer throws here instead of being ignored.
                    ld.f_2.k("observer");
                    throw null;
                }
                break;
            case 1:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // H is set only once, so repeated runs add no second subtrace.
                if (appStartTrace.H == null) {
                    appStartTrace.u.getClass();
                    appStartTrace.H = new za.k_2();
                    ab.n_2.a_2 traceBuilder = appStartTrace.w;
                    ab.n_2.a_2 subtraceBuilder = ab.n_2.Q();
                    subtraceBuilder.w("_experiment_preDrawFoQ");
                    subtraceBuilder.u(appStartTrace.e().s);
                    za.k_2 startTime = appStartTrace.e();
                    za.k_2 drawTime = appStartTrace.H;
                    startTime.getClass();
                    // The subtrace length is draw time minus start time: a start t of 200 and a
                    // draw t of 350 give 150.
                    subtraceBuilder.v(drawTime.t - startTime.t);
                    // The subtrace is attached to w before g sends w.
                    traceBuilder.s(subtraceBuilder.n());
                    appStartTrace.g(appStartTrace.w);
                }
                break;
            default:
                ActivityWPImageViewed activity = (ActivityWPImageViewed) this.target;
                String fullPath = activity.statusModels.get(activity.getPager().getCurrentItem()).getFull_path();
                ActivityWPImageViewed.copyToDownloads(activity, fullPath);
                activity.getSavedView().setVisibility(View.VISIBLE);
                activity.getDownloadView().setVisibility(View.GONE);
                break;
        }
    }

    public InvalidationRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
