package kf;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * GET for one user's details, sent without a login cookie and with the same app headers as
 * ActivityDpLoadingRequest.
 */
public final class UserInfoRequest extends StringRequest {
    public UserInfoRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", String.format("Instagram 155.0.0.37.107 Android (%s/%s; 640dpi; 1440x2560; %s; %s; hero2lte; samsungexynos8890; en_US)", new Object[]{"23", "6.0.1", "samsung", "SM-G935F"}));
        headers.put("Charset", "UTF-8");
        headers.put("Accept", "application/json");
        return headers;
    }
}
