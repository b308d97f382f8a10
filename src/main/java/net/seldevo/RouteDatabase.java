/*
 * Keeps failedRoutes as an insertion-ordered set, so an entry added twice is stored once.
 */
package net.seldevo;

import java.util.LinkedHashSet;

public final class RouteDatabase {
    public final LinkedHashSet failedRoutes = new LinkedHashSet();
}
