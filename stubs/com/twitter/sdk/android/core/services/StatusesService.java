/*
 * Twitter Kit declares show as a Retrofit interface method that sends the given flags as query
 * parameters; here trimUser, includeMyRetweet and includeEntities are ignored, and every request
 * sends include_entities=true and tweet_mode=extended instead.
 */
package com.twitter.sdk.android.core.services;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

// Stand-in for Twitter Kit's StatusesService (not served): show looks the tweet up at the Twitter REST API over OkHttp
// (app-only bearer token from the consumer key and secret, then statuses/show.json) and parses it with Gson.
public class StatusesService {
    static final String API = "https://api.twitter.com";
    private static final OkHttpClient http = new OkHttpClient();
    private static String bearerToken;

    public Call show(Long id, Boolean trimUser, Boolean includeMyRetweet, Boolean includeEntities) {
        return new Call(id);
    }

    private static synchronized String bearerToken() throws IOException {
        if (bearerToken == null) {
            TwitterAuthConfig auth = Twitter.instance.config.authConfig;
            String body = fetch(new Request.Builder().url(API + "/oauth2/token")
                    .header("Authorization", Credentials.basic(auth.consumerKey, auth.consumerSecret))
                    .post(new FormBody.Builder().add("grant_type", "client_credentials").build()).build());
            bearerToken = JsonParser.parseString(body).getAsJsonObject().get("access_token").getAsString();
        }
        return bearerToken;
    }

    private static String fetch(Request request) throws IOException {
        try (Response response = http.newCall(request).execute()) {
            String body = response.body().string();
            if (!response.isSuccessful()) {
                throw new TwitterException("HTTP " + response.code() + ": " + body);
            }
            return body;
        }
    }

    /** The lookup of one tweet; enqueue's callback runs on the main looper. */
    public static final class Call {
        private final Long id;

        Call(Long id) {
            this.id = id;
        }

        public void enqueue(Callback<Tweet> callback) {
            Handler main = new Handler(Looper.getMainLooper());
            http.dispatcher().executorService().execute(() -> {
                try {
                    String body = fetch(new Request.Builder()
                            .url(API + "/1.1/statuses/show.json?id=" + id + "&include_entities=true&tweet_mode=extended")
                            .header("Authorization", "Bearer " + bearerToken()).build());
                    Tweet tweet = new Gson().fromJson(body, Tweet.class);
                    if (tweet == null) {
                        throw new TwitterException("Empty tweet");
                    }
                    main.post(() -> callback.success(new Result(tweet)));
                } catch (IOException | RuntimeException e) {
                    TwitterException error = e instanceof TwitterException ? (TwitterException) e : new TwitterException(String.valueOf(e.getMessage()), e);
                    main.post(() -> callback.failure(error));
                }
            });
        }
    }
}
