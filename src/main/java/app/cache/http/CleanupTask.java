package app.cache.http;

import java.io.IOException;

import io.BlackholeSink;
import io.Streams;
import tasks.Task;

/**
 * Background task that trims the cache and rebuilds its journal.
 */
public final class CleanupTask extends Task {
    public final DiskCache cache;

    public CleanupTask(DiskCache cache, String name) {
        super(name, true);
        this.cache = cache;
    }

    // Trims the cache and rebuilds the journal when needed; failures are only recorded
    @Override
    public long runOnce() {
        // Holds the cache lock for the whole run. A cache that is not initialized, or is already
        // closed, is left alone.
        synchronized (this.cache) {
            DiskCache localCache = this.cache;
            if (localCache.initialized && !localCache.closed) {
                cleanup: {
                    try {
                        localCache.trimToSize();
                    } catch (IOException trimError) {
                        // A trim failure is recorded and does not stop the journal rebuild.
                        this.cache.mostRecentTrimFailed = true;
                    }

                    try {
                        if (this.cache.journalRebuildRequired()) {
                            this.cache.rebuildJournal();
                            // Counting restarts from the freshly rebuilt journal.
                            this.cache.redundantOpCount = 0;
                        }
                    } catch (IOException rebuildError) {
                        localCache = this.cache;
                        localCache.mostRecentRebuildFailed = true;
                        // Later journal writes go to a sink that drops them, so they do not throw.
                        localCache.journalWriter = Streams.buffer(new BlackholeSink());
                        break cleanup;
                    }

                    // Every path returns -1.
                    return -1L;
                }
            }
        }
        return -1L;
    }
}
