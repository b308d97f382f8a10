/*
 * Volley GET string request used by ActivityDpLoading.searchUsers that replaces the default
 * headers with a fixed mobile-app User-Agent, a UTF-8 charset and a JSON Accept header, and sends
 * no cookie.
 */
package teldeto.statusdownloader.videoimagesaver.dpDownload.activities;

import com.android.volley.toolbox.StringRequest;

import j5.SearchResponseListener;

import java.util.HashMap;
import java.util.Map;

import kf.SearchErrorListener;

public final class ActivityDpLoadingRequest extends StringRequest {
    public ActivityDpLoadingRequest(String url, SearchResponseListener listener, SearchErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> hashMap = new HashMap<>();
        // Unlike the cookie requests, this fills the last format slot with a device model name.
        hashMap.put("User-Agent", String.format("Instagram 155.0.0.37.107 Android (%s/%s; 640dpi; 1440x2560; %s; %s; hero2lte; samsungexynos8890; en_US)", new Object[]{"23", "6.0.1", "samsung", "SM-G935F"}));
        hashMap.put("Charset", "UTF-8");
        hashMap.put("Accept", "application/json");
        return hashMap;
    }
}
