/*
 * Builds the app's single Retrofit instance when the class is first used. It wires an OkHttp
 * client with one-minute connect, read and write timeouts, the JSON-rewriting interceptor and then
 * a body-level logger. It adds Gson conversion and RxJava2 call adaptation against a fixed base
 * URL. Other classes use the result through the static retrofit field.
 */
package app.instagram;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;


public final class RetrofitClient {
    public static Retrofit retrofit;
    /**
     * Creating the instance eagerly during class initialization runs the constructor, so retrofit
     * is set before any other class can read it.
     */
    public static final RetrofitClient instance = new RetrofitClient();

    public RetrofitClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs headers and full bodies of both requests and responses.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        TimeUnit  unit = TimeUnit.MINUTES;
        Intrinsics.checkNotNullParameter(unit, "unit");
        okHttpBuilder.connectTimeout(1, unit);
        okHttpBuilder.readTimeout(1, unit);
        okHttpBuilder.writeTimeout(1, unit);

        JsonResponseInterceptor jsonResponseInterceptor = new JsonResponseInterceptor(this);
        // Application interceptors run in the order they are added, so this one wraps the logger.
        // The logger therefore records the raw network response, while Retrofit receives the
        // rewritten body.
        okHttpBuilder.addInterceptor(jsonResponseInterceptor);
        okHttpBuilder.addInterceptor(loggingInterceptor);

        OkHttpClient okHttpClient = okHttpBuilder.build();
        // A second constructor call would still build a new OkHttpClient, but this guard keeps the
        // first Retrofit and the client it wraps.
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl("https://www.instagram.com/");
            Gson jsonMapper = new Gson();
            builder.addConverterFactory(GsonConverterFactory.create(jsonMapper));
            RxJava2CallAdapterFactory rxcall = RxJava2CallAdapterFactory.create();
            builder.addCallAdapterFactory(rxcall);
            builder.client(okHttpClient);

            retrofit =  builder.build();
        }
    }

}
