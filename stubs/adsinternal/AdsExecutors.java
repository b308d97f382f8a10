package adsinternal;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

// Stand-in for the Mobile Ads executors (not served).
public final class AdsExecutors {
    public static final Executor background = AsyncTask.SERIAL_EXECUTOR;
    public static final Executor parallel = AsyncTask.THREAD_POOL_EXECUTOR;
}
