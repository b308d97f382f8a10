/*
 * Forwards write, flush and close to a delegate sink, but swallows the first IOException, passes
 * it to onException and sets hasErrors. After that each operation returns without touching the
 * delegate, so the callback runs at most once.
 */
package app.cache.http;

import java.io.EOFException;
import java.io.IOException;

import app.util.Unit;
import kotlin.jvm.functions.Function1;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;
import kotlin.jvm.internal.Intrinsics;

public final class FaultHidingSink extends ForwardingSink {
    /**
     * Nothing resets this flag, so once set it holds for the life of the sink.
     */
    public boolean hasErrors;
    public final Function1<IOException, Unit> onException;

    public FaultHidingSink(Sink delegate, Function1<? super IOException, Unit> onException) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.onException = (Function1<IOException, Unit>) onException;
    }

    @Override
    public final void close() {
        if (this.hasErrors) {
            return;
        }

        try {
            super.close();
        } catch (IOException e) {
            this.hasErrors = true;
            this.onException.invoke(e);
        }

    }

    @Override
    public final void flush() {
        if (this.hasErrors) {
            return;
        }

        try {
            super.flush();
        } catch (IOException e) {
            this.hasErrors = true;
            this.onException.invoke(e);
        }
    }

    @Override
    public final void write(Buffer source, long byteCount) throws EOFException {
        Intrinsics.checkNotNullParameter(source, "source");
        if (this.hasErrors) {
            // Bytes are still consumed from source, so the caller sees them as written.
            // Buffer.skip throws EOFException if source holds fewer than byteCount bytes.
            source.skip(byteCount);

        } else {
            try {
                super.write(source, byteCount);
            } catch (IOException e) {
                this.hasErrors = true;
                this.onException.invoke(e);
            }

        }
    }
}
