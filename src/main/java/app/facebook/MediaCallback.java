package app.facebook;

import com.google.gson.JsonObject;

/**
 * What InstagramApi.fetchMedia reports to: the post's media JSON, or the failure.
 */
public abstract class MediaCallback extends wc.a_2<JsonObject> {
}
