package app.instagram;

import fb.j_2;

import java.util.concurrent.TimeUnit;

import ld.f_2;

import app.coroutines.c0_2;

import ue.h_2;

import yd.w_2;

/**
 * The static client is built only by the first constructor call; later instances build an HTTP
 * client that is never used.
 */
public final class RetrofitClient {
    public static c0_2 retrofit;
    public static final RetrofitClient instance = new RetrofitClient();

    public RetrofitClient() {
        // The client gets both interceptors, so the JSON rewrite runs on every call made through
        // this client.
        le.b_2 loggingInterceptor = new le.b_2();
        loggingInterceptor.b = 4;
        w_2.a_2 okHttpBuilder = new w_2.a_2();
        TimeUnit  unit = TimeUnit.MINUTES;
        f_2.f(unit, "unit");
        okHttpBuilder.t = zd.c_2.b(unit);
        okHttpBuilder.s = zd.c_2.b(unit);
        okHttpBuilder.u = zd.c_2.b(unit);

        JsonResponseInterceptor jsonResponseInterceptor = new JsonResponseInterceptor(this);
        okHttpBuilder.c.add(jsonResponseInterceptor);
        okHttpBuilder.c.add(loggingInterceptor);

        w_2 okHttpClient = new w_2(okHttpBuilder);
        if (retrofit == null) {
            c0_2.b_2 builder = new c0_2.b_2();
            // Base URL for relative paths; the fetch methods pass full URLs.
            builder.b("https://www.instagram.com/");
            j_2 jsonMapper = new j_2();
            builder.a(new ve.a_2(jsonMapper));
            h_2 rxcall = new h_2();
            builder.e.add(rxcall);
            builder.b = okHttpClient;

            retrofit =  builder.c();
        }
    }

}
