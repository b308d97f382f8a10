/*
 * Wraps an upstream BufferedSource so that every byte the caller reads is also copied into
 * cacheSink. Reaching end of stream closes cacheSink. A read failure, or a close that cannot drain
 * the rest of the stream, calls editor.abort() instead. The closed flag is shared by read and
 * close, so only the first of these outcomes touches the cache side.
 */
package app.cache.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;
import okhttp3.internal.http.ExchangeCodec;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;
import kotlin.jvm.internal.Intrinsics;

public final class CacheSource implements Source {
    public boolean closed;
    public final BufferedSource source;
    public final CacheEditor editor;
    public final BufferedSink cacheSink;

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        long read = 0L;
        try {
            read = this.source.read(sink, byteCount);
        } catch (IOException err) {
            // Only the first failure aborts the editor, and the exception still reaches the
            // caller.
            if (this.closed == false) {
                this.closed = true;
                this.editor.abort();
            }
            throw err;
        }
        if (read == -1L) {
            if (this.closed == false) {
                this.closed = true;
                this.cacheSink.close();
            }
            return -1L;
        } else {
            // The upstream read appended its bytes to the end of sink, so they start at size minus
            // read. For example, with 100 bytes already there and read = 30, size is 130 and the
            // copy covers offsets 100 to 129.
            sink.copyTo(this.cacheSink.buffer(), sink.size() - read, read);
            this.cacheSink.emitCompleteSegments();
            return read;
        }
    }

    public CacheSource(BufferedSource source, CacheEditor editor, BufferedSink cacheSink) {
        this.source = source;
        this.editor = editor;
        this.cacheSink = cacheSink;
    }

    @Override
    public final void close() throws IOException {
        if (this.closed == false) {
            // Util.discard drains the stream through this same read method, so leftover bytes
            // still reach cacheSink and end of stream sets closed. If the end is not reached
            // within the timeout, the editor is aborted.
            if (Util.discard(this, ExchangeCodec.DISCARD_STREAM_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS) == false) {
                this.closed = true;
                this.editor.abort();
            }
        }
        // Upstream is closed in every case, including after an abort.
        this.source.close();
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }
}
