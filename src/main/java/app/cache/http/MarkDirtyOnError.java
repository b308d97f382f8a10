package app.cache.http;

import java.io.IOException;

import app.util.Unit;
import functions.Function1;
import internal.Util;
import lang.Intrinsics;
import lang.Lambda;

/**
 * IOException callback that sets hasJournalErrors on the cache.
 */
public final class MarkDirtyOnError extends Lambda implements Function1 {
    public final DiskCache cache;

    public MarkDirtyOnError(DiskCache cache) {
        super(1);
        this.cache = cache;
    }

    @Override
    public Object invoke(Object it) {
        // The argument is cast to IOException, so any other type throws ClassCastException.
        Intrinsics.checkNotNullParameter((IOException) it, "it");
        DiskCache cache = this.cache;
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        cache.hasJournalErrors = true;
        return Unit.INSTANCE;
    }
}
