package app.imageload;

import com.bumptech.glide.request.RequestOptions;

/** Alias: com.bumptech.glide.request.RequestOptions under a renamed class. */
public class LoadOptions extends RequestOptions {
}
