package app.cache.http;

import java.io.IOException;

import io.ForwardingSource;
import io.Source;

/**
 * Source over a cache entry that gives back one count of entry.lockingSourceCount on its first
 * close.
 */
public final class EditorSink extends ForwardingSource {
    public boolean closed;
    public final DiskCache.Entry entry;
    public final Source delegateSink;

    public EditorSink(DiskCache.Entry entry, Source delegateSink, Source source) {
        super(source);
        this.entry = entry;
        this.delegateSink = delegateSink;
    }

    @Override
    public void close() throws IOException {
        // The delegate is closed on every call, but the count is released only once.
        super.close();
        if (!this.closed) {
            this.closed = true;
            // The count changes only under the cache lock. The last source to close a zombie entry
            // removes it.
            synchronized (entry.cache) {
                entry.lockingSourceCount = entry.lockingSourceCount + -1;
                if (entry.lockingSourceCount == 0 && entry.zombie) {
                    this.entry.cache.removeEntry(this.entry);
                }
                app.util.Unit unit = app.util.Unit.INSTANCE;
            }
        }
    }
}
