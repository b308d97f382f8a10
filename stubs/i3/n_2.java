package i3;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** Alias: com.android.volley.toolbox.Volley. */
public final class n_2 {
    private n_2() {
    }

    public static RequestQueue a(Context context) {
        return Volley.newRequestQueue(context);
    }
}
