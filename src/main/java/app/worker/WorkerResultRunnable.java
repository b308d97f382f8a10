package app.worker;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import futures.WorkFuture;

public final class WorkerResultRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final WorkFuture completer;

    public WorkerResultRunnable(ConstraintTrackingWorker worker, WorkFuture completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // The check of worker.z and the call that follows run under the lock on worker.y. They
        // cannot interleave with other code synchronized on it.
        synchronized (worker.y) {
            if (worker.z) {
                worker.A.j(new ListenableWorker.Result.b_2());
            } else {
                worker.A.l(completer);
            }
        }
    }
}
