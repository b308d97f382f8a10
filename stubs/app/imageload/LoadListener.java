package app.imageload;

import com.bumptech.glide.request.RequestListener;

/** Alias: com.bumptech.glide.request.RequestListener under a renamed class. */
public interface LoadListener<R> extends RequestListener<R> {
}
