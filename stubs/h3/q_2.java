package h3;

import com.android.volley.Response;

/** Alias: com.android.volley.Response's listener types. */
public final class q_2 {
    private q_2() {
    }

    /** Alias: Response.ErrorListener. */
    public interface a_2 extends Response.ErrorListener {
    }
}
