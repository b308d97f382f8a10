package yb;

import com.twitter.sdk.android.core.services.StatusesService;

import java.util.concurrent.ConcurrentHashMap;

// Stand-in for Twitter Kit's TwitterApiClient (not served): a caches the services, b creates them.
public final class k_2 {
    public final ConcurrentHashMap<Class<?>, Object> a = new ConcurrentHashMap<>();
    public final Services b = new Services();

    public static final class Services {
        public Object b(Class<?> service) {
            if (service == StatusesService.class) {
                return new StatusesService();
            }
            throw new IllegalArgumentException("No such service: " + service.getName());
        }
    }
}
