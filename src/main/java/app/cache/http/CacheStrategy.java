/*
 * Pairs a request with a response and, through Checker.isCacheable, decides whether a response may
 * be stored. The check first filters on the status code, then rejects no-store on either the
 * response or the request.
 */
package app.cache.http;

import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;

public final class CacheStrategy {
    public final Request request;
    public final Response response;

    public CacheStrategy(Request request, Response response) {
        this.request = request;
        this.response = response;
    }

    public static final class Checker {
        public static final boolean isCacheable(Request request, Response response) {
            Intrinsics.checkNotNullParameter(response, "response");
            Intrinsics.checkNotNullParameter(request, "request");
            // Listed codes pass straight through, while 302 and 307 need the extra headers below.
            // Any other code, such as 500, returns false.
            switch (response.code()) {
                case 200: case 203: case 204:
                case 301: case 404:
                case 405: case 410: case 414:
                case 300: case 308: case 501:
                    break;
                case 302: case 307:
                    // Temporary redirects are cacheable only with an expiry or explicit cache directives
                    if (response.header("Expires") == null && response.cacheControl().maxAgeSeconds() == -1
                            && !response.cacheControl().isPublic() && !response.cacheControl().isPrivate()) {
                        return false;
                    }
                    break;
                default: return false;
            }
            // For example, a 302 with max-age=60 gets past the switch but is still rejected here
            // if it also carries no-store.
            if (response.cacheControl().noStore()) {
                return false;
            }
            CacheControl cacheControl = request.cacheControl();
            return !cacheControl.noStore();
        }
    }
}
