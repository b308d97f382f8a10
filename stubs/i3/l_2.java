package i3;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/** Alias: com.android.volley.toolbox.StringRequest (GET). */
public class l_2 extends StringRequest {
    public l_2(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
