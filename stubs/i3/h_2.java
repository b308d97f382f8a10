package i3;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/** Alias: com.android.volley.toolbox.JsonObjectRequest (POST when a body is given). */
public class h_2 extends JsonObjectRequest {
    public h_2(String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, body, listener, errorListener);
    }
}
