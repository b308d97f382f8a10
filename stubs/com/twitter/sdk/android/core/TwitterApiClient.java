package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.StatusesService;

import java.util.concurrent.ConcurrentHashMap;

// Stand-in for Twitter Kit's TwitterApiClient (not served): services caches the services, retrofit creates them.
public final class TwitterApiClient {
    public final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();
    public final Services retrofit = new Services();

    public static final class Services {
        public Object create(Class<?> service) {
            if (service == StatusesService.class) {
                return new StatusesService();
            }
            throw new IllegalArgumentException("No such service: " + service.getName());
        }
    }
}
