package app.perf;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.v_2;

import b9.k_2;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import ya.h_2;

import za.l_2;

/**
 * Sets up performance monitoring for the given app. A start trace is created and scheduled only
 * when startInfo is non-null.
 */
public final class PerfInitializer {

    public PerfInitializer(b9.e_2 app, k_2 startInfo,
                           Executor executor) {
        app.a();
        Context context = app.a;

        qa.a_2 configResolver = qa.a_2.e();
        qa.a_2.d.b = l_2.a(context);
        configResolver.c.b(context);

        // Register the app state monitor for activity callbacks only once.
        pa.a_2 appStateMonitor = pa.a_2.a();
        synchronized (appStateMonitor) {
            // H becomes true only after a real Application was found. If the application context
            // is not an Application, nothing is registered and a later construction tries again.
            if (!appStateMonitor.H) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext instanceof Application) {
                    ((Application) applicationContext).registerActivityLifecycleCallbacks(appStateMonitor);
                    appStateMonitor.H = true;
                }
            }
        }
        InitCallback callbackHandler = new InitCallback();
        // The callback list has its own lock, separate from the monitor's lock above.
        synchronized (appStateMonitor.y) {
            appStateMonitor.y.add(callbackHandler);
        }

        if (startInfo != null) {
            AppStartTrace appStartTrace;
            if (AppStartTrace.Q != null) {
                appStartTrace = AppStartTrace.Q;
            } else {
                h_2 transportManager = h_2.K;
                b9.b_2 clock = new b9.b_2();
                if (AppStartTrace.Q == null) {
                    synchronized (AppStartTrace.class) {
                        // Checked again under the class lock so Q holds a single AppStartTrace
                        // even when two threads race here.
                        if (AppStartTrace.Q == null) {
                            // One worker thread with an unbounded queue, idling for
                            // AppStartTrace.P plus 10 seconds before it ends.
                            AppStartTrace.Q = new AppStartTrace(transportManager, clock, qa.a_2.e(),
                                    new ThreadPoolExecutor(0, 1, AppStartTrace.P + 10L, TimeUnit.SECONDS,
                                            new LinkedBlockingQueue<Runnable>()));
                        }
                    }
                }
                appStartTrace = AppStartTrace.Q;
            }
            // Hook the start trace into the process lifecycle and activity callbacks once.
            synchronized (appStartTrace) {
                if (!appStartTrace.s) {
                    v_2.A.x.a(appStartTrace);
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext instanceof Application) {
                        ((Application) applicationContext).registerActivityLifecycleCallbacks(appStartTrace);
                        // Once N is true it stays true; f is only consulted while N is still
                        // false.
                        appStartTrace.N = appStartTrace.N || AppStartTrace.f(applicationContext);
                        appStartTrace.s = true;
                        appStartTrace.x = applicationContext;
                    }
                }
            }
            // Runs on every construction with startInfo, even when the trace was already hooked
            // earlier.
            executor.execute(new AppStartTrace.b_2(appStartTrace));
        }

        SessionManager.getInstance().initializeGaugeCollection();
    }
}
