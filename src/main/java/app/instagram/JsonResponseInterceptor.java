package app.instagram;

import de.f_2;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.json.JSONObject;

import yd.c0_2;
import yd.d0;
import yd.e0_2;
import yd.t_2;

/**
 * Only status-200 responses are rewritten; all other responses pass through unchanged.
 */
public final class JsonResponseInterceptor implements t_2 {
    public final RetrofitClient holder;

    public JsonResponseInterceptor(RetrofitClient holder) {
        this.holder = holder;
    }

    @Override
    public final c0_2 a(f_2 chain) throws IOException {
        c0_2 response = null;
        holder.getClass();
        try {
            response = chain.c(chain.f);
            if ( response.w ==200) {
                try {

                    // Reading the body consumes it, so a new body with the same media type is
                    // built from the reparsed text.
                    JSONObject raw = new JSONObject(response.z.x());
                    String formatted = raw.toString();

                    int maxLogSize = 4050;
                    String str = "" + formatted;

                    for (int i = 0; i <= str.length() / maxLogSize; i++) {
                    }
                    e0_2 respBody = d0.g(response.z.d(), formatted);
                    c0_2.a_2 builder = new c0_2.a_2(response);
                    builder.g = respBody;
                    response = builder.a();

                } catch (Exception e) {
                    // A body that is not a JSON object lands here and the response is returned
                    // without rewriting.
                    e.printStackTrace();
                }
            }
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
        }
        // Null when the call timed out, since the timeout is caught above.
        return response;
    }
}
