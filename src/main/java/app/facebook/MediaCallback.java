package app.facebook;

import com.google.gson.JsonObject;
import io.reactivex.observers.DisposableObserver;

/**
 * What InstagramApi.fetchMedia reports to: the post's media JSON, or the failure.
 */
public abstract class MediaCallback extends DisposableObserver<JsonObject> {
}
