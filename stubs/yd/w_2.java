package yd;

import okhttp3.OkHttpClient;

/** Alias: okhttp3.OkHttpClient. */
public class w_2 extends OkHttpClient {
    public w_2(OkHttpClient.Builder builder) {
        super(builder);
    }
}
