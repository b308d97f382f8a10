package internal;

import java.util.concurrent.TimeUnit;

import okio.Source;

/** Alias: okhttp3.internal.Util ({@code discard} with OkHttp's 100 ms discard timeout). */
public final class Util {
    private Util() {
    }

    public static boolean discard(Source source, TimeUnit timeUnit) {
        return okhttp3.internal.Util.discard(source, 100, timeUnit);
    }
}
