/*
 * Works out, once at construction, which proxies to try for an okhttp3 Address. A proxy set on the
 * address wins. A URL with no host, or a ProxySelector result that is null or empty, falls back to
 * a direct connection. Otherwise the selector's list is copied. hasNext reports whether proxies
 * remain past nextProxyIndex or postponed routes are waiting, and Selection holds one batch of
 * routes with its own cursor.
 */
package net.seldevo;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Address;
import okhttp3.Call;

import okhttp3.Route;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import okhttp3.internal.Util;

/**
 * Picks the proxies to try for an address, falling back to a direct connection when none apply.
 */
public final class RouteSelector {
    public final Address address;
    public final RouteDatabase routeDatabase;
    public final Call call;
    public final EventListener eventListener;
    /**
     * Starts empty; while it holds anything, hasNext stays true even after every proxy has been
     * used.
     */
    public final ArrayList postponedRoutes;
    public int nextProxyIndex;
    public List<? extends Proxy> proxies;
    public List<? extends InetSocketAddress> inetSocketAddresses;

    public RouteSelector(Address address, RouteDatabase routeDatabase, Call call, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(routeDatabase, "routeDatabase");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;

        // Both lists start as the shared empty list, so neither is null before the lookup below
        // replaces proxies.
        List emptyList = EmptyList.INSTANCE;
        this.inetSocketAddresses = emptyList;
        this.proxies = emptyList;
        this.postponedRoutes = new ArrayList();
        HttpUrl url = address.url();
        Proxy proxy = address.proxy();
        Intrinsics.checkNotNullParameter(url, "url");
        List proxiesOrNull;
        // Example: an address with an HTTP proxy gives proxies = [that proxy], and the
        // ProxySelector is never asked.
        if (proxy != null) {
            proxiesOrNull = CollectionsKt.listOf(proxy);
        } else {
            URI uri = url.uri();
            // A URI without a host can't be matched by a selector, so a direct connection is used.
            if (uri.getHost() == null) {
                proxiesOrNull = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                List<Proxy> select = address.proxySelector().select(uri);
                boolean noProxies = true;
                if (select != null) {
                    if (!select.isEmpty()) {
                        noProxies = false;
                    }
                }
                // Example: a selector that returns an empty list gives proxies = [NO_PROXY], so
                // hasNext is true for exactly one proxy.
                if (noProxies) {
                    proxiesOrNull = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
                } else {
                    // toImmutableList copies the list, so later changes to the selector's result
                    // don't reach proxies.
                    proxiesOrNull = Util.toImmutableList(select);
                }
            }
        }
        this.proxies = proxiesOrNull;
        this.nextProxyIndex = 0;
    }

    /**
     * Returns true while proxies or postponed routes remain.
     */
    public final boolean hasNext() {
        // Example: with proxies = [NO_PROXY], index 0 gives true; at index 1 with no postponed
        // routes, it gives false.
        if (this.nextProxyIndex < this.proxies.size()) {
            return true;
        }
        if (!this.postponedRoutes.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Routes to try, with the index of the next one.
     */
    public static final class Selection {
        public final List<Route> routes;
        /**
         * Starts at 0, so an empty routes list makes hasNext false straight away.
         */
        public int nextRouteIndex;

        public Selection(ArrayList routes) {
            this.routes = routes;
        }

        public final boolean hasNext() {
            return this.nextRouteIndex < this.routes.size();
        }
    }
}
