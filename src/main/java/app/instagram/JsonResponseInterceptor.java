/*
 * An OkHttp interceptor that, for HTTP 200 responses, reads the whole body, parses it as a JSON
 * object and replaces the body with the re-serialized text under the original content type.
 * Responses with any other status code pass through unchanged. Socket timeouts are printed and
 * rethrown to the caller.
 */
package app.instagram;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.ResponseBody;

import okhttp3.Interceptor;

public final class JsonResponseInterceptor implements Interceptor {
    public final RetrofitClient holder;

    public JsonResponseInterceptor(RetrofitClient holder) {
        this.holder = holder;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Response response = null;
        holder.getClass();
        try {
            response = chain.proceed(chain.request());
            if ( response.code() ==200) {
                // string() consumes the body stream, which can be read only once. The response
                // must therefore be rebuilt with a new body on both the success and failure paths.
                String text = response.body().string();
                try {

                    JSONObject raw = new JSONObject(text);
                    String formatted = raw.toString();

                    int maxLogSize = 4050;
                    String logText = "" + formatted;

                    for (int i = 0; i <= logText.length() / maxLogSize; i++) {
                    }
                    ResponseBody respBody = ResponseBody.create(response.body().contentType(), formatted);
                    response = response.newBuilder().body(respBody).build();

                } catch (Exception e) {
                    // A body that is not a JSON object lands here and is given back as it came.
                    e.printStackTrace();
                    // Rebuilds the body from the saved text because the original stream has
                    // already been read.
                    response = response.newBuilder().body(ResponseBody.create(response.body().contentType(), text)).build();
                }
            }
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            throw e;
        }
        return response;
    }
}
