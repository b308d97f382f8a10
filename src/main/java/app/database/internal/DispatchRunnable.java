package app.database.internal;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.google.firebase.perf.metrics.AppStartTrace;

import teldeto.statusdownloader.videoimagesaver.activity.ActivityWPImageViewed;

/**
 * Any kind other than 0, 1 or 2 falls to the default branch.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    @Override
    public void run() {
        switch (kind) {
            case 0:
                TrackerObserverHolder qh = (TrackerObserverHolder) target;
                try {
                    final InvalidationService service = qh.service;
                    // With no service bound nothing is registered. If registerCallback throws,
                    // addObserver is skipped, because the observer is only added after
                    // registration returns.
                    if (service != null) {
                        qh.sessionId = service.registerCallback(qh.packageName,
                                qh.callback);
                        qh.tracker.addObserver(qh.observer);
                    }
                } catch (RemoteException exception) {
                    // A failed registration is logged and swallowed; sessionId keeps its earlier
                    // value.
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", exception);
                }
                break;
            case 1:
                ((ga.f_2) target).b(false);
                break;
            case 2:
                {
                    AppStartTrace appStartTrace = (AppStartTrace) this.target;
                    // G is set only once, so later runs leave the recorded trace unchanged.
                    if (appStartTrace.G == null) {
                        appStartTrace.u.getClass();
                        appStartTrace.G = new za.k_2();
                        ab.n_2.a_2 traceBuilder = appStartTrace.w;
                        traceBuilder.u(appStartTrace.e().s);
                        za.k_2 startTime = appStartTrace.e();
                        za.k_2 endTime = appStartTrace.G;
                        startTime.getClass();
                        // Duration is end minus start: a start t of 1000 and an end t of 1500 give
                        // 500.
                        traceBuilder.v(endTime.t - startTime.t);
                        appStartTrace.g(appStartTrace.w);
                    }
                    break;
                }
            default:
                {
                    ActivityWPImageViewed activity = (ActivityWPImageViewed) this.target;
                    // Copies whichever status the pager is showing now, not the one shown when the
                    // task was posted.
                    String fullPath = activity.statusModels.get(activity.getPager().getCurrentItem()).getFull_path();
                    ActivityWPImageViewed.copyToDownloads(activity, fullPath);
                    activity.getSavedView().setVisibility(View.VISIBLE);
                    activity.getDownloadView().setVisibility(View.GONE);
                    break;
                }
        }
    }

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


}
